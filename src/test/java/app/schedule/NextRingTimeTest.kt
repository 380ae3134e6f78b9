package app.schedule

import app.reminder.data.Advance
import app.utils.UtilsDateTime
import app.utils.UtilsPref.Companion as UtilsPref
import java.time.LocalDate
import ui.reminders.DayItem
import ui.reminders.HolidayDate
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The next ring time of each schedule kind, asked from a fixed moment. */
@RunWith(RobolectricTestRunner::class)
class NextRingTimeTest {
    private val zone = ZoneId.of("Europe/Helsinki")

    private fun at(y: Int, mo: Int, d: Int, h: Int, mi: Int) = ZonedDateTime.of(y, mo, d, h, mi, 0, 0, zone)

    private fun assertSameInstant(expected: ZonedDateTime, actual: ZonedDateTime?) =
        assertEquals(expected.toInstant(), actual!!.toInstant())

    private fun <T : Schedule> T.from(start: ZonedDateTime) = apply {
        zoneIdString = zone.id
        startDateTime = start
    }

    @Test
    fun oneTimeRingsOnceThenNever() {
        val schedule = OnetimeSchedule().from(at(2030, 5, 1, 0, 0)).apply { zonedDateTime = at(2030, 5, 20, 7, 15) }
        assertSameInstant(at(2030, 5, 20, 7, 15), schedule.nextOccurrence(at(2030, 5, 19, 12, 0)))
        assertNull(schedule.nextOccurrence(at(2030, 5, 20, 7, 16)))
    }

    @Test
    fun dailyEveryTwoDays() {
        val schedule = DailySchedule().from(at(2030, 3, 10, 8, 0)).apply {
            localTime = LocalTime.of(9, 30)
            every = 2
        }
        // 10th, 12th, 14th... at 09:30; the 12th has passed at 10:00 on the 13th.
        assertSameInstant(at(2030, 3, 14, 9, 30), schedule.nextOccurrence(at(2030, 3, 13, 10, 0)))
    }

    @Test
    fun weeklyChosenDaysEveryTwoWeeks() {
        val schedule = WeeklySchedule().from(at(2030, 3, 11, 6, 0)).apply {
            localTime = LocalTime.of(7, 0)
            every = 2
            // Wednesday and Friday only
            for (i in dowMarkArray.indices) dowMarkArray[i] = i == 2 || i == 4
        }
        // 2030-03-11 is a Monday: Wed 13th and Fri 15th are in the first week, the next cycle
        // starts two weeks later, so Saturday the 16th leads to Wednesday the 27th.
        assertSameInstant(at(2030, 3, 27, 7, 0), schedule.nextOccurrence(at(2030, 3, 16, 12, 0)))
    }

    @Test
    fun weeklySkipsAHolidayWhenAskedTo() {
        val schedule = WeeklySchedule().from(at(2030, 3, 11, 6, 0)).apply {
            localTime = LocalTime.of(7, 0)
            remindMeOnHoliday = false
            for (i in dowMarkArray.indices) dowMarkArray[i] = i == 2 || i == 5
        }
        UtilsDateTime.setDayItems(listOf(HolidayDate(LocalDate.of(2030, 3, 13), CalendarType.Gregorian, false)))
        try {
            // Wednesday the 13th is a holiday, so Saturday the 16th is next.
            assertSameInstant(at(2030, 3, 16, 7, 0), schedule.nextOccurrence(at(2030, 3, 12, 0, 0)))
        } finally {
            UtilsDateTime.setDayItems(emptyList())
        }
    }

    @Test
    fun weeklyRingsOnAMakeUpDayKeptInSettings() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val schedule = WeeklySchedule().from(at(2030, 3, 11, 6, 0)).apply {
            localTime = LocalTime.of(7, 0)
            for (i in dowMarkArray.indices) dowMarkArray[i] = i == 0
        }
        // Saturday the 16th is worked as a Monday.
        UtilsPref.saveOvertimes(listOf(DayItem(LocalDate.of(2030, 3, 16), CalendarType.Gregorian, DayOfWeek.MONDAY)), context)
        UtilsPref.loadAll(context)
        try {
            assertSameInstant(at(2030, 3, 16, 7, 0), schedule.nextOccurrence(at(2030, 3, 12, 0, 0)))
        } finally {
            UtilsDateTime.setEventItems(emptyList())
        }
    }

    @Test
    fun monthlyOnTheLastDay() {
        val schedule = MonthlySchedule().from(at(2030, 1, 31, 10, 0)).apply {
            localTime = LocalTime.of(10, 0)
            someDay = "Last"
        }
        assertSameInstant(at(2030, 2, 28, 10, 0), schedule.nextOccurrence(at(2030, 2, 5, 0, 0)))
    }

    @Test
    fun monthlyOnTheSecondTuesday() {
        val schedule = MonthlySchedule().from(at(2030, 1, 1, 9, 0)).apply {
            localTime = LocalTime.of(9, 0)
            dayOrWeek = DefaultSchedules.Week
            ordinal = 2
            dayOfWeek = DayOfWeek.TUESDAY
        }
        // Second Tuesdays of 2030: Feb 12th (passed on the 20th), then Mar 12th.
        assertSameInstant(at(2030, 3, 12, 9, 0), schedule.nextOccurrence(at(2030, 2, 20, 0, 0)))
    }

    @Test
    fun yearlyOnALunarDate() {
        val schedule = YearlySchedule().from(at(2030, 1, 1, 0, 0)).apply {
            calendarType = CalendarType.Chinese
            localTime = LocalTime.of(8, 0)
            someMonth = "1"
            someDay = "1"
        }
        // Lunar new year: 2030-02-03 has passed on March 1st; the next one is 2031-01-23.
        assertSameInstant(at(2031, 1, 23, 8, 0), schedule.nextOccurrence(at(2030, 3, 1, 0, 0)))
    }

    @Test
    fun customCycleOfStepsAndInterval() {
        val start = at(2030, 6, 3, 9, 0)
        val schedule = CustomSchedule().from(start).apply {
            entries = listOf(CustomDate(30, Advance.Minute, start))
            interval = 1
            intervalUnit = Advance.Hour
        }
        // 09:00, 09:30, 10:30, 11:00, 12:00, ...
        assertSameInstant(at(2030, 6, 3, 11, 0), schedule.nextOccurrence(at(2030, 6, 3, 10, 45)))
    }
}
