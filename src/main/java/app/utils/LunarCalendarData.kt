/*
 * Converts between Gregorian dates, java.time values and ICU ChineseCalendar objects, formats them
 * with the Chinese calendar, and maps month and weekday codes to localized resource strings.
 * Gregorian years enter the Chinese calendar through toJiaZiYear, which splits a year into the ERA
 * and YEAR fields. They come back out through toSexagenaryIndex, which reverses that split.
 * Builders such as createCalendar and getMonthLength use the first, and monthsBetween and
 * yearsBetween use the second together with the hard-coded leap-month table. Month codes are "1"
 * to "12" for regular months and "L1" to "L12" for leap months, and leap status travels as an Int
 * flag, 1 or 0, matching ICU's IS_LEAP_MONTH field. The only shared state is the read-only leap
 * table.
 */
package app.utils

import android.content.Context
import android.icu.text.DateFormat
import android.icu.util.Calendar
import android.icu.util.ChineseCalendar
import android.icu.util.GregorianCalendar
import android.icu.util.TimeZone
import com.talvevik.talvevik.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state; callers use only the companion object.
 */
class LunarCalendarData {
    companion object {
        /** The companion itself, as callers name it. */
        @JvmField val utils = this

        // Leap month mapping from 1903 to 2099 (0 = no leap month)
        private val leapMonthsByYear = mapOf(
            1903 to 5, 1906 to 4, 1909 to 2, 1911 to 6, 1914 to 5, 1917 to 2,
            1919 to 7, 1922 to 5, 1925 to 4, 1928 to 2, 1930 to 6, 1933 to 5,
            1936 to 3, 1938 to 7, 1941 to 6, 1944 to 4, 1947 to 2, 1949 to 7,
            1952 to 5, 1955 to 3, 1957 to 8, 1960 to 6, 1963 to 4, 1966 to 3,
            1968 to 7, 1971 to 5, 1974 to 4, 1976 to 8, 1979 to 6, 1982 to 4,
            1984 to 10, 1987 to 6, 1990 to 5, 1993 to 3, 1995 to 8, 1998 to 5,
            2001 to 4, 2004 to 2, 2006 to 7, 2009 to 5, 2012 to 4, 2014 to 9,
            2017 to 6, 2020 to 4, 2023 to 2, 2025 to 6, 2028 to 5, 2031 to 3,
            2033 to 11, 2036 to 6, 2039 to 5, 2042 to 2, 2044 to 7, 2047 to 5,
            2050 to 3, 2052 to 8, 2055 to 6, 2058 to 4, 2061 to 3, 2063 to 7,
            2066 to 5, 2069 to 4, 2071 to 8, 2074 to 6, 2077 to 4, 2080 to 3,
            2082 to 7, 2085 to 5, 2088 to 4, 2090 to 8, 2093 to 6, 2096 to 4,
            2099 to 2
        )

        /**
         * Read-only view of the leap table, keyed by Gregorian year with the leap month number as
         * value.
         */
        val leapMonths: Map<Int, Int>
            get() = leapMonthsByYear

        /**
         * Keeps the calendar's own zone; ZoneId.of throws if java.time does not recognize the ICU
         * zone id.
         */
        fun toZonedDateTime(calendar: ChineseCalendar): ZonedDateTime {
            return ZonedDateTime.ofInstant(calendar.time.toInstant(), ZoneId.of(calendar.timeZone.id))
        }

        /**
         * Uses the system default zone rather than the calendar's zone, so a calendar set to
         * another zone yields the local wall-clock time of the same instant.
         */
        fun toLocalDateTime(calendar: ChineseCalendar): LocalDateTime {
            return LocalDateTime.ofInstant(calendar.time.toInstant(), ZoneId.systemDefault())
        }

        /**
         * Returns the leap flag and the display name. A leading "L" is stripped before lookup, so
         * "L5" gives (1, regular month-5 name) and "5" gives (0, same name); an unknown code gives
         * an empty name.
         */
        fun parseMonthName(month: String, context: Context): Pair<Int, String> {
            val isLeap = month.startsWith("L")
            val monthName = if (isLeap) {
                val actualMonth = month.removePrefix("L").trim()
                getMonthName(context, actualMonth)
            } else {
                getMonthName(context, month)
            }
            return Pair(if (isLeap) 1 else 0, monthName)
        }

        /**
         * Reverses getMonthLabel: a name starting with the R.string.month text is treated as leap,
         * and the prefix and the space after it are removed before lookup.
         */
        fun parseMonthNumber(monthName: String, context: Context): Pair<Int, Int> {
            val leapPrefix = context.getString(R.string.month)
            val isLeap = monthName.startsWith(leapPrefix)
            val monthCode = if (isLeap) {
                val actualName = monthName.removePrefix(leapPrefix).trim()
                monthNameToCode(context, actualName)
            } else {
                monthNameToCode(context, monthName)
            }
            // toInt throws NumberFormatException when the lookup returns "" for an unknown name or
            // an "L" code for a leap-month name.
            return Pair(if (isLeap) 1 else 0, monthCode.toInt())
        }

        /**
         * Takes a 1-based month and a 0/1 leap flag and returns a calendar whose fields are
         * already resolved, with milliseconds zeroed.
         */
        fun createCalendar(year: Int, month: Int, isLeap: Int, day: Int, hour: Int, minute: Int, second: Int, timeZoneId: String): ChineseCalendar {
            val calendar = ChineseCalendar()
            calendar.timeZone = TimeZone.getTimeZone(timeZoneId)
            // Example: 2024 becomes era 78, year 41, because 2024 + 2637 = 4661, 4661 / 60 + 1 =
            // 78 and 4661 % 60 = 41.
            val jiaZiYear = toJiaZiYear(year)

            calendar.set(ChineseCalendar.ERA, jiaZiYear.era)
            // This indexed assignment is Calendar.set(year, month, date, hourOfDay, minute,
            // second), with the month shifted to ICU's 0-based MONTH.
            calendar[jiaZiYear.year, month - 1, day, hour, minute] = second
            calendar.set(ChineseCalendar.IS_LEAP_MONTH, isLeap)
            // A new ChineseCalendar starts at the current moment, so without this the current
            // milliseconds would leak into the result.
            calendar.set(ChineseCalendar.MILLISECOND, 0)
            // Reading time makes ICU resolve the set fields into an instant, so later get calls
            // return normalized values.
            calendar.time
            return calendar
        }

        /**
         * Codes 1 to 5 map to Monday to Friday; every other code, including 0 and 7, gives the
         * Saturday string.
         */
        fun getWeekName(context: Context, code: Int): String {
            return when(code) {
                1 -> context.getString(R.string.mon)
                2 -> context.getString(R.string.tue)
                3 -> context.getString(R.string.wed)
                4 -> context.getString(R.string.thu)
                5 -> context.getString(R.string.fri)
                else -> context.getString(R.string.sat)
            }
        }

        /**
         * Same mapping as getWeekName.
         */
        fun getWeekLabel(context: Context, index: Int): String {
            return when (index) {
                1 -> context.getString(R.string.mon)
                2 -> context.getString(R.string.tue)
                3 -> context.getString(R.string.wed)
                4 -> context.getString(R.string.thu)
                5 -> context.getString(R.string.fri)
                else -> context.getString(R.string.sat) // Any other index
            }
        }

        /**
         * Six names, Monday through Saturday, so index i holds the name getWeekName returns for
         * code i + 1.
         */
        fun getWeekNames(context: Context): List<String> {
            return listOf(
                context.getString(R.string.mon),
                context.getString(R.string.tue),
                context.getString(R.string.wed),
                context.getString(R.string.thu),
                context.getString(R.string.fri),
                context.getString(R.string.sat),
            )
        }

        /**
         * Seven short names in the default locale, always starting with Monday whatever the
         * locale's first day of week.
         */
        fun getWeekdayShortNames(): List<String> {
            val style = TextStyle.SHORT
            val locale = Locale.getDefault()
            return listOf(
                DayOfWeek.MONDAY.getDisplayName(style, locale),
                DayOfWeek.TUESDAY.getDisplayName(style, locale),
                DayOfWeek.WEDNESDAY.getDisplayName(style, locale),
                DayOfWeek.THURSDAY.getDisplayName(style, locale),
                DayOfWeek.FRIDAY.getDisplayName(style, locale),
                DayOfWeek.SATURDAY.getDisplayName(style, locale),
                DayOfWeek.SUNDAY.getDisplayName(style, locale)
            )
        }

        /**
         * Formats the date part only, in MEDIUM style, using the Chinese calendar. The formatter
         * takes its zone from a fresh ChineseCalendar, which is the default zone, so only the
         * instant of date matters and not the zone set on it.
         */
        fun formatDate(
            date: ChineseCalendar
        ): String {
            var dateFormat: DateFormat
            dateFormat = DateFormat.getDateTimeInstance(
                ChineseCalendar(),
                DateFormat.MEDIUM,
                DateFormat.NONE,
            )
            return dateFormat.format(date.time)
        }

        /**
         * Formats midnight of the given day in the system zone, via toDate, in the same style as
         * formatDate.
         */
        fun formatLocalDate(
            date: LocalDate
        ): String {
            var dateFormat: DateFormat
            dateFormat = DateFormat.getDateTimeInstance(
                ChineseCalendar(),
                DateFormat.MEDIUM,
                DateFormat.NONE,
            )
            return dateFormat.format(toDate(date))
        }

        /**
         * FULL style for both date and time, so the output includes the time and the zone name of
         * the default zone.
         */
        fun formatFullDate(
            date: ChineseCalendar
        ): String {
            val dateFormat = DateFormat.getDateTimeInstance(
                ChineseCalendar(),
                DateFormat.FULL,
                DateFormat.FULL,
            )
            return dateFormat.format(date.time)
        }

        /**
         * Goes through fromZonedDateTime, which keeps whole seconds, and prints the instant in the
         * default zone rather than in the zone of date.
         */
        fun formatZonedDateTime(
            date: ZonedDateTime
        ): String {
            return formatFullDate(fromZonedDateTime(date))
        }

        /**
         * MEDIUM style for both date and time.
         */
        fun formatShortDate(date: ChineseCalendar): String {

            return DateFormat.getDateTimeInstance(
                    ChineseCalendar(),
                    DateFormat.MEDIUM,
                    DateFormat.MEDIUM                ).format(date.time)
        }

        /**
         * Alias of formatLocalDate.
         */
        fun formatLunarDate(date: LocalDate) = formatLocalDate(date)

        /**
         * Alias of formatShortZonedDateTime; it gives the same output as formatLunarDateTime.
         */
        fun formatLunarDate(date: ZonedDateTime) = formatShortZonedDateTime(date)

        fun formatLunarDateTime(date: ZonedDateTime) = formatShortZonedDateTime(date)

        /**
         * Formats the instant of date directly, in the default zone, with MEDIUM date and time.
         */
        fun formatShortZonedDateTime(
            date: ZonedDateTime
        ): String {

            return DateFormat.getDateTimeInstance(
                    ChineseCalendar(),
                    DateFormat.MEDIUM,
                    DateFormat.MEDIUM
                ).format(Date.from(date.toInstant()))
        }

        /**
         * Takes a 1-based month and a 0/1 leap flag. The time of day stays at the creation moment,
         * which does not change the month's length.
         */
        fun getMonthLength(year: Int, month: Int, leapMonth: Int): Int {
            val jiaZiYear = toJiaZiYear(year)
            val calendar = ChineseCalendar().apply {
                set(jiaZiYear.year, month - 1, 1)
                set(ChineseCalendar.ERA, jiaZiYear.era)
                set(ChineseCalendar.IS_LEAP_MONTH, leapMonth)
            }
            // Reads the last valid day of the resolved lunar month, which is its length.
            return calendar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)
        }

        /**
         * Builds the display name of the calendar's month; a leap month gets the R.string.month
         * text and a space in front, which parseMonthNumber later strips.
         */
        fun getMonthLabel(calendar: ChineseCalendar,context: Context): String {
            // ICU's MONTH is 0-based, so 1 is added to form the codes "1" to "12".
            val currentMonth = getMonthName(context,(calendar.get(ChineseCalendar.MONTH) + 1).toString())
            val isLeap = calendar.get(ChineseCalendar.IS_LEAP_MONTH)
            val month = if (isLeap == 1) {
                "${context.getString(R.string.month)} $currentMonth"
            } else {
                currentMonth
            }
            return month
        }

        /**
         * Accepts "1" to "12" and "L1" to "L12"; any other string gives "". parseMonthName strips
         * the "L" before calling here, so that path never reaches the leap branches.
         */
        fun getMonthName(context: Context,code: String): String {
            return when(code) {
                "1" -> context.getString(R.string.month1)
                "2" -> context.getString(R.string.month2)
                "3" -> context.getString(R.string.month3)
                "4" -> context.getString(R.string.month4)
                "5" -> context.getString(R.string.month5)
                "6" -> context.getString(R.string.month6)
                "7" -> context.getString(R.string.month7)
                "8" -> context.getString(R.string.month8)
                "9" -> context.getString(R.string.month9)
                "10" -> context.getString(R.string.month10)
                "11" -> context.getString(R.string.month11)
                "12" -> context.getString(R.string.month12)
                "L1" -> context.getString(R.string.leap_month1)
                "L2" -> context.getString(R.string.leap_month2)
                "L3" -> context.getString(R.string.leap_month3)
                "L4" -> context.getString(R.string.leap_month4)
                "L5" -> context.getString(R.string.leap_month5)
                "L6" -> context.getString(R.string.leap_month6)
                "L7" -> context.getString(R.string.leap_month7)
                "L8" -> context.getString(R.string.leap_month8)
                "L9" -> context.getString(R.string.leap_month9)
                "L10" -> context.getString(R.string.leap_month10)
                "L11" -> context.getString(R.string.leap_month11)
                "L12" -> context.getString(R.string.leap_month12)
                else -> ""
            }
        }

        /**
         * Reverse of getMonthName. Branches are tried in order, so if two resources hold the same
         * text, the earlier code wins; an unknown name gives "".
         */
        fun monthNameToCode(context: Context,name: String): String {
            return when(name) {
                context.getString(R.string.month1) -> "1"
                context.getString(R.string.month2) -> "2"
                context.getString(R.string.month3) -> "3"
                context.getString(R.string.month4) -> "4"
                context.getString(R.string.month5) -> "5"
                context.getString(R.string.month6) -> "6"
                context.getString(R.string.month7) -> "7"
                context.getString(R.string.month8) -> "8"
                context.getString(R.string.month9) -> "9"
                context.getString(R.string.month10) -> "10"
                context.getString(R.string.month11) -> "11"
                context.getString(R.string.month12) -> "12"
                context.getString(R.string.leap_month1) -> "L1"
                context.getString(R.string.leap_month2) -> "L2"
                context.getString(R.string.leap_month3) -> "L3"
                context.getString(R.string.leap_month4) -> "L4"
                context.getString(R.string.leap_month5) -> "L5"
                context.getString(R.string.leap_month6) -> "L6"
                context.getString(R.string.leap_month7) -> "L7"
                context.getString(R.string.leap_month8) -> "L8"
                context.getString(R.string.leap_month9) -> "L9"
                context.getString(R.string.leap_month10) -> "L10"
                context.getString(R.string.leap_month11) -> "L11"
                context.getString(R.string.leap_month12) -> "L12"
                else -> ""
            }
        }

        /**
         * Measures the month the given calendar already holds, in its own zone, instead of
         * building one from numbers.
         */
        fun getMonthLength(calendar: ChineseCalendar): Int {
            // Forces the calendar fields to be computed
            calendar.get(ChineseCalendar.DAY_OF_MONTH)
            // Calculate the last day of the month
            return calendar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)
        }

        /**
         * Twelve regular month names, so index i holds code i + 1.
         */
        fun getMonthNames(context: Context): List<String> {
            return listOf(
                context.getString(R.string.month1),
                context.getString(R.string.month2),
                context.getString(R.string.month3),
                context.getString(R.string.month4),
                context.getString(R.string.month5),
                context.getString(R.string.month6),
                context.getString(R.string.month7),
                context.getString(R.string.month8),
                context.getString(R.string.month9),
                context.getString(R.string.month10),
                context.getString(R.string.month11),
                context.getString(R.string.month12),
            )
        }

        /**
         * Years missing from the table, including every year outside 1903 to 2099, count as having
         * no leap month.
         */
        fun getLeapMonth(year: Int): Int {
            return leapMonthsByYear.getOrDefault(year, 0)
        }

        /**
         * Steps from start by direction until the year's leap month equals month; start itself is
         * returned if it matches. Example: start 2020, month 6, direction 1 checks 2020 (4)
         * through 2024 and returns 2025. Month 0 finds the next year without a leap month.
         */
        fun findYearWithLeapMonth(start: Int, month: Int, direction: Int): Int? {
            var year = start
            var found = getLeapMonth(year) == month
            while (!found) {
                year += direction
                found = getLeapMonth(year) == month
                // The check comes after the step, so the search ends with null once it moves past
                // 2099.
                if (year > 2099) return null
            }
            return year
        }

        /**
         * Twelve leap-month names, so index i holds code "L" + (i + 1).
         */
        fun getLeapMonthNames(context: Context): List<String> {
            return listOf(
                context.getString(R.string.leap_month1),
                context.getString(R.string.leap_month2),
                context.getString(R.string.leap_month3),
                context.getString(R.string.leap_month4),
                context.getString(R.string.leap_month5),
                context.getString(R.string.leap_month6),
                context.getString(R.string.leap_month7),
                context.getString(R.string.leap_month8),
                context.getString(R.string.leap_month9),
                context.getString(R.string.leap_month10),
                context.getString(R.string.leap_month11),
                context.getString(R.string.leap_month12),
            )
        }

        /**
         * Accepts only the "L" codes; regular codes and anything else give "".
         */
        fun getLeapMonthName(context: Context,code: String): String {
            return when(code) {
                "L1" -> context.getString(R.string.leap_month1)
                "L2" -> context.getString(R.string.leap_month2)
                "L3" -> context.getString(R.string.leap_month3)
                "L4" -> context.getString(R.string.leap_month4)
                "L5" -> context.getString(R.string.leap_month5)
                "L6" -> context.getString(R.string.leap_month6)
                "L7" -> context.getString(R.string.leap_month7)
                "L8" -> context.getString(R.string.leap_month8)
                "L9" -> context.getString(R.string.leap_month9)
                "L10" -> context.getString(R.string.leap_month10)
                "L11" -> context.getString(R.string.leap_month11)
                "L12" -> context.getString(R.string.leap_month12)
                else -> ""
            }
        }

        /**
         * The zone is set before the fields so that the wall-clock values are read in that zone.
         */
        fun createGregorian(
            year: Int,
            month: Int, // 1-based month
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            zoneId: String
        ): GregorianCalendar {
            val calendar = GregorianCalendar().apply {
                timeZone = TimeZone.getTimeZone(zoneId)
                set(year, month - 1, day, hour, minute, second) // Calendar months are 0-based
                set(Calendar.MILLISECOND, 0)
            }
            calendar.time // Force recalculation
            return calendar
        }

        /**
         * Any month outside the two lists, not only 2, falls to the leap-year rule: February 2024
         * gives 29 and 1900 gives 28.
         */
        fun getGregorianMonthDays(year: Int, month: Int): Int = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            else -> if (GregorianCalendar().isLeapYear(year)) 29 else 28
        }

        /**
         * Midnight of the day in the system default zone, converted to the Chinese calendar.
         */
        fun fromLocalDate(date: LocalDate): ChineseCalendar {
            return fromGregorian(createGregorian(
                date.year,
                date.monthValue,
                date.dayOfMonth,
                0, 0, 0,
                ZoneId.systemDefault().id
            ))
        }

        /**
         * Rebuilds the value from its wall-clock fields and zone id, so nanoseconds are dropped.
         */
        fun fromZonedDateTime(dateTime: ZonedDateTime): ChineseCalendar {
            return fromGregorian(createGregorian(
                dateTime.year,
                dateTime.monthValue,
                dateTime.dayOfMonth,
                dateTime.hour,
                dateTime.minute,
                dateTime.second,
                dateTime.zone.id
            ))
        }

        /**
         * Midnight in the system default zone, as used by formatLocalDate.
         */
        fun toDate(date: LocalDate): Date {
            return Date.from(
                date.atStartOfDay(ZoneId.systemDefault()).toInstant()
            )
        }

        /**
         * Returns the number of lunar months from the month of [from] to the month of [to],
         * counting leap months. The day of month is not taken into account.
         */
        fun monthsBetween(from: ChineseCalendar, to: ChineseCalendar): Int {
            // If 'to' is not after 'from', return 0
            if (!from.before(to)) {
                return 0
            }

            // Both years are Gregorian-style numbers, which is how leapMonthsByYear is keyed.
            val fromYear = toSexagenaryIndex(from)
            val toYear = toSexagenaryIndex(to)
            val fromMonth = from.get(ChineseCalendar.MONTH) + 1
            val toMonth = to.get(ChineseCalendar.MONTH) + 1
            val fromIsLeapFlag = from.get(ChineseCalendar.IS_LEAP_MONTH)
            val toIsLeapFlag = to.get(ChineseCalendar.IS_LEAP_MONTH)

            val fromLeapMonth = getLeapMonth(fromYear)
            // Counts the months after from's month in its year, including a leap month still
            // ahead. Example: in 2023 (leap 2), from month 1 gives 13 - 1 = 12, which covers 2,
            // leap 2 and 3 to 12.
            var monthsStart = when {
                fromLeapMonth != 0 && (fromMonth < fromLeapMonth || (fromMonth == fromLeapMonth && fromIsLeapFlag == 0)) -> 13 - fromMonth
                else -> 12 - fromMonth
            }

            val toLeapMonth = getLeapMonth(toYear)
            // The position of to's month within its year, counting a leap month already passed.
            // Example: in 2023, leap month 2 is third, since 2 + 1 = 3.
            val monthsEnd = when {
                toLeapMonth != 0 && (toMonth > toLeapMonth || (toMonth == toLeapMonth && toIsLeapFlag == 1)) -> toMonth + 1
                else -> toMonth
            }

            // In the same year, both counts cover that year once, so one year's length is taken
            // off. Example: from month 1 to leap month 2 in 2023 gives 12 + 3 - 13 = 2.
            if (fromYear == toYear) {
                return if (toLeapMonth != 0) monthsStart + monthsEnd - 13 else monthsStart + monthsEnd - 12
            }

            // Example: from month 11 of 2022 (no leap) to month 3 of 2023 gives 1 + 4 = 5, with no
            // whole years in between.
            var totalMonths = monthsStart + monthsEnd
            // Adds each whole year strictly between the two, at 13 months if the table lists a
            // leap month for it and 12 otherwise.
            for (year in (fromYear + 1) until toYear) {
                totalMonths += if (getLeapMonth(year) != 0) 13 else 12
            }

            return totalMonths
        }

        /**
         * Returns the difference between the years of [to] and [from],
         * or 0 if [to] is not after [from].
         */
        fun yearsBetween(from: ChineseCalendar, to: ChineseCalendar): Int {
            // If 'to' is not after 'from', return 0
            if (!from.before(to)) {
                return 0
            }

            // Only the years are compared, so the last month of one year and the first month of
            // the next are 1 year apart.
            val fromYear = toSexagenaryIndex(from)
            val toYear = toSexagenaryIndex(to)

            return toYear - fromYear
        }

        /**
         * Changes the given calendar in place and returns it. Unlike createCalendar, the month
         * goes straight into the 0-based MONTH field, and nothing forces the fields to resolve.
         */
        fun setJiaZiDate(
            calendar: ChineseCalendar,
            year: Int,
            isLeapMonth: Int,
            month: Int,
            day: Int
        ) = calendar.apply {
            val jiaZiYear = toJiaZiYear(year)

            set(ChineseCalendar.ERA, jiaZiYear.era)
            set(ChineseCalendar.YEAR, jiaZiYear.year)
            set(ChineseCalendar.IS_LEAP_MONTH, isLeapMonth)
            set(ChineseCalendar.MONTH, month)
            set(ChineseCalendar.DAY_OF_MONTH, day)
        }

        /**
         * Like createCalendar but sets no time fields, so the hour, minute, second and millisecond
         * of the creation moment are kept.
         */
        fun createCalendarDate(
            year: Int,
            month: Int,
            isLeap: Int,
            day: Int,
            timeZoneId: String
        ): ChineseCalendar {
            return ChineseCalendar().apply {
                timeZone = TimeZone.getTimeZone(timeZoneId)
                val jiaZiYear = toJiaZiYear(year)
                set(jiaZiYear.year, month - 1, day)
                set(ChineseCalendar.IS_LEAP_MONTH, isLeap)
                set(ChineseCalendar.ERA, jiaZiYear.era)
                // Reading time resolves the date fields into an instant before the calendar is
                // returned.
                time
            }
        }

        /**
         * Copies the zone and the instant, so the Chinese fields show the same moment in the same
         * zone.
         */
        fun fromGregorian(gregorian: GregorianCalendar): ChineseCalendar {
            return ChineseCalendar().apply {
                timeZone = gregorian.timeZone
                time = gregorian.time
                // Forces the calendar fields to be computed
                get(ChineseCalendar.DAY_OF_MONTH)
            }
        }

        /**
         * An ICU ChineseCalendar ERA value and the YEAR within it, as produced by toJiaZiYear.
         */
        data class JiaZiYear(val era: Int, val year: Int)

        // Converts a Gregorian year to the Chinese calendar's cycle (era) and year within the cycle
        fun toJiaZiYear(calendarYear: Int): JiaZiYear {
            /**
             * The offset makes year 2024 land at index 4661, as in the example in createCalendar.
             */
            val index = calendarYear + 2637
            val era = (index / 60) + 1
            val year = (index % 60)
            return JiaZiYear(era, year)
        }

        // Converts the calendar's cycle and year back to a Gregorian year
        fun toSexagenaryIndex(date: ChineseCalendar): Int {
            val era = date.get(ChineseCalendar.ERA)
            val year = date.get(ChineseCalendar.YEAR)
            // Reverses toJiaZiYear: era 78 and year 41 give 77 * 60 + 41 - 2637 = 2024.
            return (era - 1) * 60 + year - 2637
        }
    }
}
