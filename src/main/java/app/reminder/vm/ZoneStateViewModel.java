/*
 * Holds one reminder in a LiveData and lets callers push a fresh copy of it back in, so that
 * observers run again.
 */
package app.reminder.vm;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.reminder.data.Reminder;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneStateViewModel extends ViewModel {
   @NotNull
   public MutableLiveData<Reminder> state = new MutableLiveData<>();

   /**
    * Stores the result of copyWithId as a new object, so observers are notified again. An empty
    * holder stays empty.
    */
   public final void refresh() {
      Object current = this.state.getValue();
      if (current != null) {
         current = ((Reminder)current).copyWithId();
      } else {
         current = null;
      }

      MutableLiveData<Reminder> liveState = this.state;
      if (current != null) {
         // setValue must be called on the main thread, so refresh must be called there too.
         liveState.setValue((Reminder)current);
      }
   }

   @NotNull
   public final MutableLiveData<Reminder> getState() {
      return this.state;
   }

   /**
    * Swapping the holder leaves observers of the old one without further updates.
    */
   public final void setState(@NotNull MutableLiveData<Reminder> state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }
}
