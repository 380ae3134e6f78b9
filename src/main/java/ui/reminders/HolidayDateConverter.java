/*
 * Wraps HolidayDates.convert as a Kotlin one-argument function; any input that is not a
 * HolidayDate fails on the cast.
 */
package ui.reminders;

import kotlin.jvm.functions.Function1;

/**
 * Function that maps a HolidayDate through HolidayDates.convert.
 */
@SuppressWarnings("rawtypes")
public final class HolidayDateConverter implements Function1 {
    public HolidayDateConverter() {}

    @Override
    public final Object invoke(Object item) {
        return HolidayDates.convert((HolidayDate) item);
    }

    public HolidayDateConverter(int unused) {}
}
