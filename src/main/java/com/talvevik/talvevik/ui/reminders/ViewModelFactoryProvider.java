/*
 * Returns the hosting activity's default view model factory, so OnetimeFragment's view model is
 * created the same way the activity would create its own.
 */
package com.talvevik.talvevik.ui.reminders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final Fragment $this_viewModels;

   public ViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   @NotNull
   public final ViewModelProvider.Factory invoke() {
      // requireActivity throws IllegalStateException if the fragment is detached.
      return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
   }
}
