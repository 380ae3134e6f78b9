/*
 * Untyped Function1 adapter that casts its argument to CalendarDay and delegates to
 * ReminderItemMappers.mapCalendarDay.
 */
package app.utils;

import ui.reminders.CalendarDay;

import kotlin.jvm.functions.Function1;

public  final class ScheduleEventMapper implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return ReminderItemMappers.mapCalendarDay((CalendarDay) o);
    }
  
}
