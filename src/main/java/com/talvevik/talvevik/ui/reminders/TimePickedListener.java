/*
 * Receives the chosen time from the time picker and stores it as the local time of the reminder's
 * one-time schedule, then has OnetimeFragment redraw.
 */
package com.talvevik.talvevik.ui.reminders;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.data.Reminder;

import app.schedule.OnetimeSchedule;

import app.timepicker.TimePickerDialog;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
   public final OnetimeFragment fragment;

   public TimePickedListener(OnetimeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTimeSet(LocalTime localTime) {
      Intrinsics.checkNotNullParameter(localTime, "localTime");
      Reminder reminder = (Reminder)OnetimeFragment.getViewModelOf(this.fragment).state.getValue();
      // With no reminder or schedule the picked time is discarded, but the refresh still happens.
      if (reminder != null) {
         OnetimeSchedule schedule = reminder.oneTimeSchedule;
         if (schedule != null) {
            schedule.setLocalTime(localTime);
         }
      }

      OnetimeFragment.refreshUi(this.fragment);
   }
}
