package app.reminder.vm;

import Bd.l_2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y0_2;

import app.schedule.OnetimeSchedule;

import gc.L_2;

/**
 * Keeps the one-time schedule that is currently selected. The holder is built with a null
 * schedule.
 */
public final class SelectionViewModel extends y0_2 {
   @l_2
   public a0_2<OnetimeSchedule> state = new a0_2<OnetimeSchedule>((OnetimeSchedule)null, 0);

   @l_2
   public final a0_2<OnetimeSchedule> getState() {
      return this.state;
   }

   /**
    * Replaces the holder itself, so observers attached to the old holder receive no later values.
    */
   public final void setState(@l_2 a0_2<OnetimeSchedule> state) {
      L_2.p(state, "<set-?>");
      this.state = state;
   }
}
