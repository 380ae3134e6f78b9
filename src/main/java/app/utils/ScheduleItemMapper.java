/*
 * Untyped Function1 adapter that casts its argument to HolidayDate and delegates to
 * ReminderItemMappers.mapHolidayDate.
 */
package app.utils;

import ui.reminders.HolidayDate;

import kotlin.jvm.functions.Function1;

public  final class ScheduleItemMapper implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return ReminderItemMappers.mapHolidayDate((HolidayDate) o);
    }
  
}
