/*
 * Receives lunar date picker callbacks for OnetimeFragment. It writes each picked date into the
 * current reminder's one-time schedule, then asks the fragment to redraw its views through
 * refreshUi.
 */
package com.talvevik.talvevik.ui.reminders;

import android.icu.util.ChineseCalendar;

import chinesedatepicker.ChineseDatePickerDialog;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.data.Reminder;

import app.schedule.OnetimeSchedule;

import app.utils.LunarCalendarData;

public final class ChineseDateListener implements ChineseDatePickerDialog.ChineseDatePickerDialogListener {
   public final OnetimeFragment fragment;

   public ChineseDateListener(OnetimeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDateChanged(ChineseCalendar chineseCalendar) {
      Intrinsics.checkNotNullParameter(chineseCalendar, "chineseCalendar");
      // Converts the lunar calendar value to a LocalDate through LunarCalendarData and drops the
      // time part, so the schedule is handed a plain Gregorian date whichever calendar the picker
      // shows.
      LocalDate date = LunarCalendarData.Companion.toLocalDateTime(chineseCalendar).toLocalDate();
      Reminder reminder = (Reminder)OnetimeFragment.getViewModelOf(this.fragment).state.getValue();
      // With no reminder, or a reminder without a one-time schedule, nothing is stored, but the
      // views are still refreshed below.
      if (reminder != null) {
         OnetimeSchedule schedule = reminder.oneTimeSchedule;
         if (schedule != null) {
            Intrinsics.checkNotNull(date);
            schedule.setLocalDate(date);
         }
      }

      OnetimeFragment.refreshUi(this.fragment);
   }

   @Override
   public void onDateSet(ChineseCalendar chineseCalendar) {
      ChineseDatePickerDialog.ChineseDatePickerDialogListener.DefaultImpls.onDateChanged(this, chineseCalendar);
   }
}
