/*
 * Receives Gregorian date picker callbacks for OnetimeFragment. Only a confirmed date is written
 * into the reminder's one-time schedule, after which the fragment redraws.
 */
package com.talvevik.talvevik.ui.reminders;

import datepicker.DatePickerDialog;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.data.Reminder;

import app.schedule.OnetimeSchedule;

public final class GregorianDateListener implements DatePickerDialog.DatePickerDialogListener {
   public final OnetimeFragment fragment;

   public GregorianDateListener(OnetimeFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Intermediate changes while the user browses are only null-checked and otherwise ignored, so
    * the schedule changes on confirmation alone.
    */
   @Override
   public void onDateChanged(LocalDate localDate) {
      Intrinsics.checkNotNullParameter(localDate, "localDate");
   }

   @Override
   public void onDateSet(LocalDate localDate) {
      Intrinsics.checkNotNullParameter(localDate, "localDate");
      Reminder reminder = (Reminder)OnetimeFragment.getViewModelOf(this.fragment).state.getValue();
      // A missing reminder or schedule skips the write, yet the refresh below still runs.
      if (reminder != null) {
         OnetimeSchedule schedule = reminder.oneTimeSchedule;
         if (schedule != null) {
            schedule.setLocalDate(localDate);
         }
      }

      OnetimeFragment.refreshUi(this.fragment);
   }
}
