/*
 * Computes when a yearly repeating reminder next fires and renders it as text. nextOccurrence
 * raises the search start to startDateTime, builds a base time from the start date and localTime,
 * then either finds a fixed day of a month (nextYearlyByDate for Gregorian, nextChineseDate for
 * any other calendar type) or finds the nth weekday of a month. Stepping always moves in multiples
 * of every years, counted from the start year. describe, formatFull and formatDescription build
 * labels from the same fields, and equals and copy cover all of them plus the inherited state.
 */
package app.schedule

import android.content.Context
import android.icu.util.ChineseCalendar
import app.serializers.time.LocalTimeKSerializer as LocalTimeSerializer
import app.utils.LunarCalendarData
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import com.talvevik.talvevik.R
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
class YearlySchedule : Schedule() {
    /**
     * Only hour, minute and second are used; nextOccurrence sets nanoseconds to zero.
     */
    @Serializable(with = LocalTimeSerializer::class)
    var localTime: LocalTime = LocalTime.now()
    /**
     * Interval in years; it is a divisor in the cycle arithmetic, so it must be at least 1.
     */
    var every: Int = 1
    /**
     * Day selects the fixed day-of-month mode; any other value selects the nth-weekday mode.
     */
    var dayOrWeek: DefaultSchedules = DefaultSchedules.Day
    /**
     * Month number as text; the Chinese path also accepts an "L" prefix for a leap month (e.g.
     * "L4"), but the Gregorian and weekday paths call toInt on it directly.
     */
    var someMonth: String = "1"
    /**
     * Either a day number or the literal "Last", which is resolved against each target year's
     * month length.
     */
    var someDay: String = "1"
    var ordinal: Int = 1
    var dayOfWeek: DayOfWeek = DayOfWeek.MONDAY

    /**
     * Returns the first advance-adjusted fixed-day time not earlier than from, starting in base's
     * year.
     */
    private fun nextYearlyByDate(base: ZonedDateTime, from: ZonedDateTime): ZonedDateTime {
        var month = base.withMonth(someMonth.toInt())
        val maxDay = UtilsDateTime.daysInMonth(month)
        // The "Last" value here uses the start year's month length; later years recompute it.
        val targetDay = if (someDay == "Last") maxDay else someDay.toInt()
        // the start year may be too short for the target day (e.g. Feb 29)
        var candidate = month.withDayOfMonth(minOf(targetDay, maxDay))
        
        // Rounds the elapsed whole years down to a multiple of every so the search stays on the
        // cycle, e.g. every=3, start 2020, from late 2027 gives y=7, then 6, so the search starts
        // in 2026.
        val y = ChronoUnit.YEARS.between(candidate.toLocalDate(), from.toLocalDate())
        var currentTarget = candidate.plusYears((y / every) * every)
        
        var daysInTargetMonth = UtilsDateTime.daysInMonth(currentTarget)
        var actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
        // Skips cycle years whose month is too short. For Feb 29 with every=1 from 2024, plusYears
        // clamps to the 28th in 2025, and the loop goes on to 2028, where withDayOfMonth restores
        // the 29th.
        while (daysInTargetMonth < actualDay) {
            currentTarget = currentTarget.plusYears(every.toLong())
            daysInTargetMonth = UtilsDateTime.daysInMonth(currentTarget)
        }
        // Recomputed after the loop because "Last" depends on the year finally chosen.
        actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
        candidate = currentTarget.withDayOfMonth(actualDay)

        // The adjusted time is both what is compared with from and what is returned.
        var someDateTime = subtractAdvanceFromZonedDateTime(candidate)
        // Each pass advances one cycle from the last candidate and repeats the short-month skip.
        while (someDateTime < from) {
            currentTarget = candidate.plusYears(every.toLong())
            daysInTargetMonth = UtilsDateTime.daysInMonth(currentTarget)
            actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
            while (daysInTargetMonth < actualDay) {
                currentTarget = currentTarget.plusYears(every.toLong())
                daysInTargetMonth = UtilsDateTime.daysInMonth(currentTarget)
            }
            actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
            candidate = currentTarget.withDayOfMonth(actualDay)
            someDateTime = subtractAdvanceFromZonedDateTime(candidate)
        }
        return someDateTime
    }

    /**
     * Chinese-calendar version of the fixed-day search; it returns null only in the leap-month
     * branch, when no matching year is found.
     */
    private fun nextChineseDate(base: ZonedDateTime, from: ZonedDateTime): ZonedDateTime? {
        val data = LunarCalendarData.utils
        val cal = data.fromZonedDateTime(base)
        val isLeap = someMonth.startsWith("L")
        val targetMonth = (if (isLeap) someMonth.removePrefix("L") else someMonth).toInt()
        
        // ChineseCalendar months are zero-based, hence the minus one.
        cal.set(ChineseCalendar.MONTH, targetMonth - 1)
        cal.set(ChineseCalendar.IS_LEAP_MONTH, if (isLeap) 1 else 0)
        val maxDay = data.getMonthLength(cal)
        val targetDay = if (someDay == "Last") maxDay else someDay.toInt()
        cal.set(ChineseCalendar.DAY_OF_MONTH, targetDay)
        
        val fromCal = data.fromZonedDateTime(from)
        // Years are counted in Chinese years, and the cycles are rounded down as in the Gregorian
        // path.
        val yearsPassed = data.yearsBetween(cal, fromCal)
        val targetCycles = yearsPassed / every

        // Regular months follow the same cycle, skip and advance pattern as nextYearlyByDate.
        if (!isLeap) {
            cal.add(ChineseCalendar.YEAR, targetCycles * every)
            
            var daysInTargetMonth = data.getMonthLength(cal)
            var actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
            while (daysInTargetMonth < actualDay) {
                cal.add(ChineseCalendar.YEAR, every)
                daysInTargetMonth = data.getMonthLength(cal)
            }
            actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
            // Reading a field makes the calendar resolve its pending year change before the day is
            // set.
            cal.get(ChineseCalendar.DAY_OF_MONTH)
            cal.set(ChineseCalendar.DAY_OF_MONTH, actualDay)

            var resTime = subtractAdvanceFromCalendar(cal)
            // Each pass moves one cycle forward until the adjusted time is not before fromCal.
            while (resTime.before(fromCal)) {
                cal.add(ChineseCalendar.YEAR, every)
                daysInTargetMonth = data.getMonthLength(cal)
                actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
                while (daysInTargetMonth < actualDay) {
                    cal.add(ChineseCalendar.YEAR, every)
                    daysInTargetMonth = data.getMonthLength(cal)
                }
                actualDay = if (someDay == "Last") daysInTargetMonth else targetDay
                cal.get(ChineseCalendar.DAY_OF_MONTH)
                cal.set(ChineseCalendar.DAY_OF_MONTH, actualDay)
                resTime = subtractAdvanceFromCalendar(cal)
            }
            return data.toZonedDateTime(resTime)
        } else {
            var resTime = subtractAdvanceFromCalendar(cal)
            var isFound = !resTime.before(fromCal)
            while (!isFound) {
                // Each pass looks for the next qualifying year at or after the current index plus
                // every.
                val currentSexagenary = data.toSexagenaryIndex(cal)
                val nextJiaZi = currentSexagenary + every
                val nextLeapJiaZi = data.findYearWithLeapMonth(nextJiaZi, targetMonth, every)
                if (nextLeapJiaZi == null) return null 
                // Moves to the found year's leap month on day 1 so that the month length can be
                // read.
                data.setJiaZiDate(cal, nextLeapJiaZi, 1, targetMonth - 1, 1)
                cal.get(ChineseCalendar.DAY_OF_MONTH)
                
                val chineseMonthMaxDay = data.getMonthLength(cal)
                val actualDay = if (someDay == "Last") chineseMonthMaxDay else targetDay
                
                // "Last" always fits. A numeric day is accepted only if this leap month is long
                // enough; otherwise the loop continues from this year.
                if (someDay == "Last" || (someDay != "Last" && chineseMonthMaxDay >= targetDay)) {
                    cal.get(ChineseCalendar.DAY_OF_MONTH)
                    cal.set(ChineseCalendar.DAY_OF_MONTH, actualDay)
                    resTime = subtractAdvanceFromCalendar(cal)
                    if (!resTime.before(fromCal)) {
                        isFound = true
                    }
                }
                // This bound makes the search end with null when years keep being rejected.
                if (data.toSexagenaryIndex(cal) > 2099) return null 
            }
            return data.toZonedDateTime(resTime)
        }
    }

    /**
     * Returns the next firing time at or after fromSomeDate, or null if none exists before
     * endDateTime.
     */
    override fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime? {
        var from = fromSomeDate
        // Occurrences before the schedule start are never produced.
        if (from < startDateTime) from = startDateTime
        
        var found = false // a year without the nth weekday is skipped, a later year may have it
        // Keeps the start date and zone but takes the clock time from localTime.
        val prelimBase = startDateTime
            .withHour(localTime.hour)
            .withMinute(localTime.minute)
            .withSecond(localTime.second)
            .withNano(0)

        var candidate: ZonedDateTime? = null

        if (dayOrWeek == DefaultSchedules.Day) {
            candidate = when (calendarType) {
                CalendarType.Gregorian -> {
                    nextYearlyByDate(prelimBase, from)
                }

                else -> {
                    nextChineseDate(prelimBase, from)
                }
            }
        } else {
            // Weekday mode: nthDayOfMonth returns null when the month in that year lacks the
            // requested weekday.
            val prelimCandidate = prelimBase.withMonth(someMonth.toInt())
            val firstCandidate = UtilsDateTime.nthDayOfMonth(prelimCandidate, ordinal, dayOfWeek)
            // Falls back to the month base so that the year arithmetic still has an anchor.
            val monthCandidate = firstCandidate ?: prelimCandidate
            val y = ChronoUnit.YEARS.between(
                monthCandidate.toLocalDate(),
                from.toLocalDate()
            )

            candidate = subtractAdvanceFromZonedDateTime(monthCandidate)
            // The search runs only if the start year has no match or its match is already before
            // from.
            if (firstCandidate == null || candidate < from) {
                // Starts at the last cycle year not after from, using the same rounding as the
                // fixed-day path.
                var someCandidate = monthCandidate.plusYears(((y / every) * every).toLong())
                while (!found) {
                    // nth day of month
                    val candidate2 = UtilsDateTime.nthDayOfMonth(someCandidate, ordinal, dayOfWeek)
                    // A year without the nth weekday is skipped by one cycle.
                    if (candidate2 == null) {
                        someCandidate = someCandidate.plusYears(every.toLong())
                        continue
                    } else {
                        candidate = subtractAdvanceFromZonedDateTime(candidate2)
                        if (candidate >= from) {
                            found = true
                        } else {
                            someCandidate = someCandidate.plusYears(every.toLong())
                        }
                    }
                }
            }
        }
        
        if (candidate == null) return null // no matching Chinese leap-month year found
        // A candidate past the end of the schedule ends it, even if a skip below would have moved
        // it.
        if (candidate > endDateTime) return null
        // The && terms bind before ||. A candidate on a holiday or weekend that the user has
        // excluded is replaced by a recursive search starting one second later. The recursive
        // search applies the end check again and may return null.
        if (!remindMeOnHoliday && UtilsDateTime.isInDayItems(candidate)
            || !remindMeOnWeekend && UtilsDateTime.isWeekend(candidate)
        ) {
            candidate = nextOccurrence(candidate.plusSeconds(1))
        }
        return candidate
    }

    /**
     * Short label. In Day mode it shows the calendar type, the day and the month, with a leap
     * prefix when parseMonthName reports 1. In the other mode it shows the month, the week name
     * and the full weekday name.
     */
    fun describe(context: Context): String {
        val typeLabel = calendarType.label(context)
        val line: String
        if (dayOrWeek == DefaultSchedules.Day) {
            val dayString = if (someDay == "Last") context.getString(R.string.last) else someDay
            val monthInfo = LunarCalendarData.utils.parseMonthName(someMonth, context)
            val finalMonthName = (if (monthInfo.first == 1) context.getString(R.string.leap) else "") + monthInfo.second
            context.getString(R.string.month)
            context.getString(R.string.day)

            line = "$typeLabel, $dayString $finalMonthName"
        } else {
            val week = LunarCalendarData.utils.getWeekName(context, ordinal)
            val dayOfWeek2 = dayOfWeek.getDisplayName(
                TextStyle.FULL, Locale.getDefault()
            )
            context.getString(R.string.month)
            val monthName = LunarCalendarData.utils.getMonthName(context, someMonth)
            line = "$monthName: $week $dayOfWeek2"
        }
        return line
    }

    /**
     * Compares the yearly fields first, then leaves the shared schedule state to the superclass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearlySchedule) return false
        if (localTime != other.localTime) return false
        if (every != other.every) return false
        if (dayOrWeek != other.dayOrWeek) return false
        if (someMonth != other.someMonth) return false
        if (someDay != other.someDay) return false
        if (ordinal != other.ordinal) return false
        if (dayOfWeek != other.dayOfWeek) return false
        return super.equals(other)
    }


    /**
     * The yearly fields are set after copyTo(o). They are immutable values (LocalTime, String,
     * enums, Int), so the copy can share them.
     */
    override fun copy(): YearlySchedule {
        val o = YearlySchedule()
        copyTo(o)
        o.localTime = localTime
        o.every = every
        o.dayOrWeek = dayOrWeek
        o.someMonth = someMonth
        o.someDay = someDay
        o.ordinal = ordinal
        o.dayOfWeek = dayOfWeek
        return o
    }


    /**
     * Long form: time, date rule, interval and zone name. It uses the singular unit string only
     * when every is 1.
     */
    override fun formatFull(context: Context): String {
        val ret: String
        val tstr = context.getString(R.string.at)
        val everyUnit = if (every == 1) context.getString(R.string.one_year) 
                    else context.getString(R.string.x_years)
        val zone = TimeZoneFormat.formatZoneName(zoneIdString)
        val time = UtilsDateTime.formatTime(localTime)
        
        // Day mode adds the calendar type and the leap prefix, as describe does.
        if (dayOrWeek == DefaultSchedules.Day) {
            val dayStr = if (someDay == "Last") context.getString(R.string.last) else someDay
            val monthInfo = LunarCalendarData.utils.parseMonthName(someMonth, context)
            val finalMonthName = (if (monthInfo.first == 1) context.getString(R.string.leap) else "") + monthInfo.second
            val typeLabel = calendarType.label(context)
            
            ret = buildString {
                append(time)
                append(", ")
                append(typeLabel)
                append(", ")
                append(dayStr)
                append(" ").append(finalMonthName).append(", ").append(tstr)
                append(" ")
                append(every)
                append(" ")
                append(everyUnit)
                append(", ")
                append(zone)
                append(".")
            }

        } else {
            // Weekday mode omits the calendar type and uses the full weekday name.
            val weekNum = LunarCalendarData.utils.getWeekName(context, ordinal)
            val day = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            context.getString(R.string.month)
            val monthStr = LunarCalendarData.utils.getMonthName(context, someMonth)
            
            ret = buildString {
                append(time)
                append(", ")
                append(monthStr)
                append(": ")
                append(weekNum)
                append(" ").append(day).append(", ").append(tstr)
                append(" ")
                append(every)
                append(" ")
                append(everyUnit)
                append(", ")
                append(zone)
                append(".")
            }
        }
        return ret
    }

    /**
     * Compact form that writes the interval as e<every>y. Day mode uses getMonthName, so no leap
     * prefix is added here, and only the weekday mode appends the short zone name.
     */
    override fun formatDescription(context: Context): String {
        val ret: String
        if (dayOrWeek == DefaultSchedules.Day) {
            val dayString = if (someDay == "Last") context.getString(R.string.last) else someDay
            val time = UtilsDateTime.formatTime(localTime)
            val month = LunarCalendarData.utils.getMonthName(context, someMonth)
            val typeLabel = calendarType.label(context)
            ret = "$time, $typeLabel, $dayString $month, e${every}y."
        } else {
            val weeks = LunarCalendarData.utils.getWeekName(context, ordinal)
            val day = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val time = UtilsDateTime.formatTime(localTime)
            context.getString(R.string.month)
            val month = LunarCalendarData.utils.getMonthName(context, someMonth)
            val zone = TimeZoneFormat.formatZoneShortName(zoneIdString)
            
            ret = "$time, $month: $weeks $day, e${every}y, $zone."
        }
        return ret
    }
}
