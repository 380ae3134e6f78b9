/*
 * Scopes OnetimeFragment's view model to the hosting activity by returning the activity's
 * ViewModelStore. The instance therefore outlives the fragment's view and is shared with every
 * requester in that activity asking for the same class.
 */
package com.talvevik.talvevik.ui.reminders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Fragment $this_viewModels;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      return this.$this_viewModels.requireActivity().getViewModelStore();
   }
}
