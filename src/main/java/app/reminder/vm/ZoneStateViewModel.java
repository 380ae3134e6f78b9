package app.reminder.vm;

import Bd.l_2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y0_2;

import app.reminder.data.Reminder;

import gc.L_2;

public final class ZoneStateViewModel extends y0_2 {
   @l_2
   public a0_2<Reminder> state = new a0_2<>(0);

   /**
    * Stores the result of copyWithId as a new object, so observers are notified again. An empty
    * holder passes null to the check before it is stored.
    */
   public final void refresh() {
      Object current = this.state.f();
      if (current != null) {
         current = ((Reminder)current).copyWithId();
      } else {
         current = null;
      }

      a0_2<Reminder> liveState = this.state;
      L_2.m(current);
      liveState.r((Reminder)current);
   }

   @l_2
   public final a0_2<Reminder> getState() {
      return this.state;
   }

   public final void setState(@l_2 a0_2<Reminder> state) {
      L_2.p(state, "<set-?>");
      this.state = state;
   }
}
