/*
 * Models a reminder with one fixed moment, stored as a single ZonedDateTime from which the
 * Chinese-calendar view is derived on every read. The date and time setters rewrite parts of that
 * moment and move it into the zone named by the inherited zoneIdString, keeping the wall-clock
 * values. nextOccurrence yields the moment only while it has not passed, and the two formatters
 * render it in Gregorian or lunar form depending on calendarType.
 */
package app.schedule

import android.content.Context
import android.icu.util.ChineseCalendar

import app.serializers.time.ZonedDateTimeKSerializer as ZonedDateTimeSerializer
import app.utils.LunarCalendarData
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Represents a reminder which run only when we met its [zonedDateTime].
 */
@Serializable
@SerialName("com.talvevik.talvevik.schedule.OnetimeSchedule")
class OnetimeSchedule : Schedule() {
    /**
     * No chinese calendar is stored since it can be converted from this.
     */
    @Serializable(with = ZonedDateTimeSerializer::class)
    var zonedDateTime = ZonedDateTime.now()
        set(value) {
            field = value
        }

    /**
     * Converts from [zonedDateTime].
     */
    val chineseCalendar: ChineseCalendar
        get() = LunarCalendarData.utils.fromZonedDateTime(zonedDateTime)

    /**
     * Fields are set year, month, day in turn; an intermediate month may clamp the day (Jan 31
     * moved to February gives Feb 28), but the final withDayOfMonth restores the requested day,
     * and the time of day is kept.
     */
    fun setLocalDate(localDate: LocalDate) {
        val zone = ZoneId.of(zoneIdString)
        zonedDateTime = zonedDateTime
            .withYear(localDate.year)
            .withMonth(localDate.monthValue)
            .withDayOfMonth(localDate.dayOfMonth)
            .withZoneSameLocal(zone)
    }

    /**
     * Seconds come from localTime while the existing nanoseconds stay; withZoneSameLocal keeps
     * 09:30 as 09:30 in the new zone, so the instant itself shifts.
     */
    fun setLocalTime(localTime: LocalTime) {
        val zone = ZoneId.of(zoneIdString)
        zonedDateTime = zonedDateTime
            .withHour(localTime.hour)
            .withMinute(localTime.minute)
            .withSecond(localTime.second)
            .withZoneSameLocal(zone)
    }

    /**
     * ZonedDateTime comparison looks at the instant first, so a 10:00 schedule is returned for any
     * start up to 10:00 and gives null afterwards; the result is shifted to the device zone.
     */
    override fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime? {
        return if(zonedDateTime >= fromSomeDate) toSystemZone(this.zonedDateTime) else null
    }

    override fun copy(): OnetimeSchedule {
        val otherSchedule = OnetimeSchedule()
        this.copyTo(otherSchedule)

        otherSchedule.zonedDateTime = zonedDateTime
        return otherSchedule
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnetimeSchedule) return false
        if (zonedDateTime != other.zonedDateTime) return false
        return super.equals(other)
    }

    /**
     * Any calendarType other than Gregorian takes the lunar branch.
     */
    override fun formatFull(context: Context): String {
        return when(calendarType) {
            CalendarType.Gregorian -> {
                val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)
                zonedDateTime.format(formatter)
            }

            else -> {
                val chinese = LunarCalendarData.utils.fromZonedDateTime(zonedDateTime)
                LunarCalendarData.utils.formatFullDate(chinese)
            }
        }
    }

    override fun formatDescription(context: Context): String {
        val date = when(calendarType) {
            CalendarType.Gregorian -> {
                val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                zonedDateTime.format(formatter)
            }

            else -> {
                val chinese = LunarCalendarData.utils.fromZonedDateTime(zonedDateTime)
                LunarCalendarData.utils.formatShortDate(chinese)
            }
        }
        return "$date, ${TimeZoneFormat.formatZoneShortName(zoneIdString)}"
    }
}
