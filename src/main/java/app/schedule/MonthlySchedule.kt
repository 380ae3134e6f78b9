package app.schedule

import app.serializers.time.LocalTimeKSerializer as LocalTimeSerializer
import app.utils.LunarCalendarData
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import android.content.Context
import android.icu.util.ChineseCalendar
import com.talvevik.talvevik.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

@Serializable
@SerialName("com.talvevik.talvevik.schedule.MonthlySchedule")
class MonthlySchedule : Schedule {

    @Serializable(with = LocalTimeSerializer::class)
    var localTime: LocalTime = LocalTime.now()

    var every: Int = 1
    var dayOrWeek: DefaultSchedules = DefaultSchedules.Day

    var someDay: String = "1"
    var ordinal: Int = 1
    var dayOfWeek: DayOfWeek = DayOfWeek.MONDAY

    constructor() : super() {
        localTime = LocalTime.now()
        every = 1
        dayOrWeek = DefaultSchedules.Day
        someDay = "1"
        ordinal = 1
        dayOfWeek = DayOfWeek.MONDAY
    }

    override fun copy(): MonthlySchedule {
        val date = MonthlySchedule()
        // Base-class fields are copied first, then this class's own.
        copyTo(date)
        date.localTime = localTime
        date.every = every
        date.dayOrWeek = dayOrWeek
        date.someDay = someDay
        date.ordinal = ordinal
        date.dayOfWeek = dayOfWeek
        return date
    }

    fun getDescription(context: Context): String {
        val calendarName = calendarType.displayName(context)
        val description = StringBuilder()
        if (dayOrWeek == DefaultSchedules.Day) {
            val someDayName = if (someDay == "Last") context.getString(R.string.lastDay) else someDay
            context.getString(R.string.day)
            description.append(calendarName)
            description.append(", ")
            description.append(someDayName)
        } else {
            description.append(LunarCalendarData.utils.getWeekName(context, ordinal))
            description.append(" ")
            description.append(dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        }
        return description.toString()
    }

    /**
     * Calculates the next monthly occurrence based on a specific day of the month.
     *
     * This function determines the next scheduled date by considering the `someDay` property,
     * which specifies either a particular day of the month (e.g., "15") or the last day
     * ("Last"). It respects the interval set by `every`.
     *
     * The logic operates as follows:
     * 1.  It starts with the given base date (`startDateTime`).
     * 2.  It calculates the number of months between that date and `fromSomeDate`
     *     and advances the search to a date that is a multiple of the `every` interval from the start.
     * 3.  If the target day (e.g., 31) doesn't exist in the current month, it advances by `every`
     *     months until it reaches a month that has it.
     * 4.  It then applies the schedule's advance shift to the occurrence.
     * 5.  While the resulting date is before `fromSomeDate`, it repeats the process to find the
     *     next valid month.
     *
     * @param startDateTime The starting point for the search, typically the schedule's initial date.
     * @param fromSomeDate The date from which to find the next occurrence.
     * @return The next `ZonedDateTime` that is not before `fromSomeDate`.
     */
    fun nextMonthlyByDay(startDateTime: ZonedDateTime, fromSomeDate: ZonedDateTime): ZonedDateTime {
        var baseDate = startDateTime
        // "Last" takes its length from the schedule's startDateTime property, not from the
        // parameter. Any other someDay must parse as an Int, or toInt throws.
        var dayOfMonth = if (someDay == "Last") UtilsDateTime.daysInMonth(this.startDateTime) else someDay.toInt()
        // Clamped to the start month's length; a start month shorter than the day is skipped below.
        baseDate = baseDate.withDayOfMonth(minOf(dayOfMonth, UtilsDateTime.daysInMonth(baseDate)))

        // Fast-forward to the correct interval cycle
        val monthsSinceStart = ChronoUnit.MONTHS.between(baseDate.toLocalDate(), fromSomeDate.toLocalDate())
        // Integer division floors to whole cycles: with every = 3 and 7 months elapsed, this moves
        // 6 months, which keeps occurrences on the start month's cycle. every must not be 0 here.
        baseDate = baseDate.plusMonths((monthsSinceStart / every) * every)

        // Ensure we are on a month that has the target day
        var daysInCurrentMonth = UtilsDateTime.daysInMonth(baseDate)
        // For "Last" every month qualifies and only the day number changes, e.g. 30 in April and
        // 31 in May.
        if (someDay == "Last") dayOfMonth = daysInCurrentMonth
        else {
            // Skips whole cycles rather than single months, so the schedule stays on its
            // every-month rhythm. A month shorter than the target day is passed over, not clamped.
            while (daysInCurrentMonth < dayOfMonth) {
                baseDate = baseDate.plusMonths(every.toLong())
                daysInCurrentMonth = UtilsDateTime.daysInMonth(baseDate)
            }
        }

        // plusMonths clamps to the month's last day (Jan 31 plus one month is Feb 28 or 29), so
        // the target day is set again here.
        var occurrence = baseDate.withDayOfMonth(dayOfMonth)
        // The advance is subtracted before comparing, so an occurrence counts when its shifted
        // time is not before fromSomeDate. The shifted time is what gets returned.
        var shiftedOccurrence = occurrence.subtractAdvanceFromZonedDateTime()

        // While the calculated occurrence is still in the past, advance one more interval and recalculate
        while (shiftedOccurrence < fromSomeDate) {
            occurrence = occurrence.plusMonths(every.toLong())
            // Re-validate the day of the month for the new month
            daysInCurrentMonth = UtilsDateTime.daysInMonth(occurrence)
            if (someDay == "Last") dayOfMonth = daysInCurrentMonth
            else {
                while (daysInCurrentMonth < dayOfMonth) {
                    occurrence = occurrence.plusMonths(every.toLong())
                    daysInCurrentMonth = UtilsDateTime.daysInMonth(occurrence)
                }
            }

            // Restores the target day after plusMonths may have clamped it in a shorter month.
            occurrence = occurrence.withDayOfMonth(dayOfMonth)
            shiftedOccurrence = occurrence.subtractAdvanceFromZonedDateTime()
        }

        return shiftedOccurrence
    }

    /**
     * Calculates the next monthly occurrence based on a specific day of the month for the Chinese calendar.
     *
     * This function determines the next scheduled date by considering the `someDay` property,
     * which specifies either a particular day of the lunar month (e.g., "15") or the last day
     * ("Last"). It respects the interval set by `every`.
     *
     * The logic operates as follows:
     * 1.  It starts with the given base date (`startDateTime`), converted to a lunar date.
     * 2.  It calculates the number of months between that date and `fromSomeDate`
     *     and advances the search to a date that is a multiple of the `every` interval from the start.
     * 3.  If the target day (e.g., 30) doesn't exist in the current lunar month, it advances by
     *     `every` months until it reaches a month that has it.
     * 4.  It then applies the schedule's advance shift to the occurrence.
     * 5.  While the resulting date is before `fromSomeDate`, it repeats the process to find the
     *     next valid month.
     *
     * @param startDateTime The starting point for the search, typically the schedule's initial date.
     * @param fromSomeDate The date from which to find the next occurrence.
     * @return The next `ZonedDateTime` that is not before `fromSomeDate`.
     */
    fun nextMonthlyByDayChinese(startDateTime: ZonedDateTime, fromSomeDate: ZonedDateTime): ZonedDateTime {
        var baseDate = LunarCalendarData.utils.fromZonedDateTime(startDateTime)
        var dayOfMonth = if (someDay == "Last") LunarCalendarData.utils.getMonthLength(baseDate) else someDay.toInt()
        // This ChineseCalendar is mutated in place by each set and add below.
        baseDate.set(ChineseCalendar.DAY_OF_MONTH, minOf(dayOfMonth, LunarCalendarData.utils.getMonthLength(baseDate)))

        val targetDate = LunarCalendarData.utils.fromZonedDateTime(fromSomeDate)

        // Fast-forward to the correct interval cycle
        val monthsSinceStart = LunarCalendarData.utils.monthsBetween(baseDate, targetDate)
        // Floors to whole cycles as in the Gregorian path. every must not be 0 here.
        baseDate.add(ChineseCalendar.MONTH, (monthsSinceStart / every) * every)

        // Ensure we are on a month that has the target day
        var daysInCurrentMonth = LunarCalendarData.utils.getMonthLength(baseDate)
        if (someDay == "Last") dayOfMonth = daysInCurrentMonth
        else {
            while (daysInCurrentMonth < dayOfMonth) {
                baseDate.add(ChineseCalendar.MONTH, every)
                daysInCurrentMonth = LunarCalendarData.utils.getMonthLength(baseDate)
            }
        }

        // Reading the field forces the calendar to recompute after the month changes
        baseDate.get(ChineseCalendar.DAY_OF_MONTH)
        baseDate[ChineseCalendar.DAY_OF_MONTH] = dayOfMonth

        var shiftedOccurrence = baseDate.subtractAdvanceFromCalendar()

        // While the calculated occurrence is still in the past, advance one more interval and recalculate
        while (shiftedOccurrence.before(targetDate)) {
            baseDate.add(ChineseCalendar.MONTH, every)
            // Re-validate the day of the month for the new month
            daysInCurrentMonth = LunarCalendarData.utils.getMonthLength(baseDate)
            if (someDay == "Last") dayOfMonth = daysInCurrentMonth
            else {
                while (daysInCurrentMonth < dayOfMonth) {
                    baseDate.add(ChineseCalendar.MONTH, every)
                    daysInCurrentMonth = LunarCalendarData.utils.getMonthLength(baseDate)
                }
            }

            // Same forced recompute as before the first set, so the day applies to the month just
            // reached.
            baseDate.get(ChineseCalendar.DAY_OF_MONTH)
            baseDate[ChineseCalendar.DAY_OF_MONTH] = dayOfMonth
            shiftedOccurrence = baseDate.subtractAdvanceFromCalendar()
        }

        return LunarCalendarData.utils.toZonedDateTime(shiftedOccurrence)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlySchedule) return false
        if (localTime != other.localTime) return false
        if (every != other.every) return false
        if (dayOrWeek != other.dayOrWeek) return false
        if (someDay != other.someDay) return false
        if (ordinal != other.ordinal) return false
        if (dayOfWeek != other.dayOfWeek) return false
        return super.equals(other)
    }

    /**
     * Uses only this class's fields. equals compares these too, so equal objects still hash alike.
     */
    override fun hashCode(): Int {
        var result = localTime.hashCode()
        result = 31 * result + every
        result = 31 * result + dayOrWeek.hashCode()
        result = 31 * result + someDay.hashCode()
        result = 31 * result + ordinal
        result = 31 * result + dayOfWeek.hashCode()
        return result
    }

    override fun formatFull(context: Context): String {
        val description = StringBuilder()
        description.append(UtilsDateTime.formatTime(localTime))
        description.append(", ")
        if (dayOrWeek == DefaultSchedules.Day) {
            val someDayName = if (someDay == "Last") context.getString(R.string.lastDay) else someDay
            description.append(calendarType.displayName(context))
            description.append(", ")
            description.append(someDayName)
        } else {
            val ordinalName = LunarCalendarData.utils.getWeekName(context, ordinal)
            val dayOfWeekName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            description.append(ordinalName)
            description.append(" ")
            description.append(dayOfWeekName)
        }
        description.append(", ")
        description.append(context.getString(R.string.every))
        description.append(" ")
        description.append(every)
        description.append(" ")
        // The singular unit is used only when every is exactly 1.
        if (every == 1) {
            description.append(context.getString(R.string.month))
        } else {
            description.append(context.getString(R.string.months))
        }
        description.append(", ")
        description.append(TimeZoneFormat.formatZoneName(zoneIdString))
        description.append(".")
        return description.toString()
    }

    override fun formatDescription(context: Context): String {
        val description = StringBuilder()
        description.append(UtilsDateTime.formatTime(localTime))
        description.append(", ")
        if (dayOrWeek == DefaultSchedules.Day) {
            val someDayName = if (someDay == "Last") context.getString(R.string.lastDay) else someDay
            description.append(calendarType.displayName(context))
            description.append(", ")
            description.append(someDayName)
            // The day form ends here with "m." and no time zone name, unlike the weekday form.
            description.append(", e").append(every).append("m.")
            return description.toString()
        }
        val ordinalName = LunarCalendarData.utils.getWeekName(context, ordinal)
        val dayOfWeekName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        description.append(ordinalName)
        description.append(" ")
        description.append(dayOfWeekName)
        description.append(", e").append(every).append("m")
        description.append(", ")
        description.append(TimeZoneFormat.formatZoneShortName(zoneIdString))
        description.append(".")
        return description.toString()
    }

    override fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime? {
        // The search never begins before startDateTime.
        val date = if (fromSomeDate < startDateTime) startDateTime else fromSomeDate
        // Only hour, minute and second come from localTime. The date and nanoseconds stay those of
        // startDateTime.
        var next = startDateTime
            .withHour(localTime.hour)
            .withMinute(localTime.minute)
            .withSecond(localTime.second)
        when (dayOrWeek) {
            DefaultSchedules.Day -> {
                when (calendarType) {
                    CalendarType.Gregorian -> {
                        next = nextMonthlyByDay(next, date)
                    }

                    else -> {
                        next = nextMonthlyByDayChinese(next, date)
                    }
                }
            }

            else -> {
                val firstCandidate = UtilsDateTime.nthDayOfMonth(next, ordinal, dayOfWeek)
                next = firstCandidate ?: next
                val firstOccurrence = next

                // Whole cycles since the first occurrence: with every = 2 and 5 months elapsed
                // this is 2, which is 4 months.
                val cyclesSinceStart = ChronoUnit.MONTHS.between(firstOccurrence.toLocalDate(), date.toLocalDate()) / every
                next = firstOccurrence.subtractAdvanceFromZonedDateTime()
                // If the first occurrence, after the advance, is not before date, it is used as
                // is.
                if (firstCandidate == null || next < date) {
                    var monthCursor = firstOccurrence.plusMonths(cyclesSinceStart * every)
                    var found = false
                    while (!found) {
                        val occurrence = UtilsDateTime.nthDayOfMonth(monthCursor, ordinal, dayOfWeek)
                        // null means the month lacks that occurrence, e.g. a fifth Monday, so that
                        // month is skipped by a full cycle.
                        if (occurrence == null) {
                            monthCursor = monthCursor.plusMonths(every.toLong())
                            continue
                        }
                        next = occurrence.subtractAdvanceFromZonedDateTime()
                        if (next >= date) {
                            found = true
                            monthCursor = occurrence
                            continue
                        }
                        // plusMonths keeps the day number, but nthDayOfMonth recomputes the
                        // weekday within the new month, so only the month matters here.
                        monthCursor = occurrence.plusMonths(every.toLong())
                    }
                }
            }
        }
        // null means there is no occurrence on or before endDateTime.
        if (next > endDateTime) return null
        // && binds tighter than ||, so a holiday or a weekend alone is enough to skip the date.
        // The search then restarts one second later, adding one recursion level per skipped date.
        if (!remindMeOnHoliday && UtilsDateTime.isInDayItems(next)
            || !remindMeOnWeekend && UtilsDateTime.isWeekend(next)
        ) return nextOccurrence(next.plusSeconds(1))
        return next
    }
}
