/*
 * Supplies the creation extras used when OnetimeFragment builds its view model. A caller-supplied
 * producer wins; otherwise the hosting activity's default extras are used.
 */
package com.talvevik.talvevik.ui.reminders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   public final Function0 $extrasProducer;
   public final Fragment $this_viewModels;

   public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_viewModels = fragment;
   }

   @Override
   @NotNull
   public final CreationExtras invoke() {
      Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      // OnetimeFragment passes null for the producer, so it always takes the activity fallback. A
      // producer that returns null also falls through to the fallback.
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException when the fragment is not attached to an
      // activity.
      extras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
