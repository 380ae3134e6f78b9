/*
 * Holds the currently selected one-time schedule in a LiveData that starts out null, so observers
 * first see no selection.
 */
package app.reminder.vm;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.schedule.OnetimeSchedule;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModel extends ViewModel {
   @NotNull
   public MutableLiveData<OnetimeSchedule> state = new MutableLiveData<OnetimeSchedule>((OnetimeSchedule)null);

   @NotNull
   public final MutableLiveData<OnetimeSchedule> getState() {
      return this.state;
   }

   /**
    * Replaces the whole holder; observers attached to the old one receive none of its later
    * values.
    */
   public final void setState(@NotNull MutableLiveData<OnetimeSchedule> state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }
}
