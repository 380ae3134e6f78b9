/*
 * Holds the settings every schedule kind shares (calendar type, zone, start and end bounds,
 * advance notice, holiday and weekend flags) and caches the next ring time, which subclasses
 * supply through nextOccurrence. Reading nextRingTime refreshes a stale value from the current
 * moment in the schedule's zone, and handleReminder treats a null result as the signal to mark the
 * reminder done in storage. Subclasses build copies through copyTo and compare through equals,
 * while the advance helpers move a ring time earlier by the configured count of units.
 */
package app.schedule

import androidx.room.Ignore

import android.content.Context
import android.icu.util.Calendar
import android.icu.util.ChineseCalendar

import app.reminder.data.Advance
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import app.serializers.time.ZonedDateTimeKSerializer as ZonedDateTimeSerializer
import app.utils.UtilsDateTime.Companion as UtilsDateTime

import kotlinx.serialization.Serializable

import java.time.ZoneId
import java.time.ZonedDateTime

@Serializable
abstract class Schedule: java.io.Serializable {
    var calendarType: CalendarType = CalendarType.Gregorian

    /**
     * Defaults to the device zone; the getter below and subclass setters parse it with ZoneId.of
     * on each use.
     */
    open var zoneIdString: String = ZoneId.systemDefault().toString()

    @Serializable(with = ZonedDateTimeSerializer::class)
    var startDateTime = ZonedDateTime.now()

    @Serializable(with = ZonedDateTimeSerializer::class)
    var endDateTime = ZonedDateTime.of(
        2099, 12, 31, 23, 59, 59, 0,
        ZoneId.systemDefault()
    )

    /**
     * Ring in advance.
     */
    var advance = 0

    var advanceIntervalUnit = Advance.Minute

    /**
     * Next time when the reminder should ring.
     * Once it has passed, it is recomputed from the current time in the scheduled time zone.
     */
    @Serializable(with = ZonedDateTimeSerializer::class)
    @Ignore
    var nextRingTime: ZonedDateTime? = null
        get() {
            // A stored null stays null; only a non-null value that is already in the past gets
            // recomputed.
            val nextRingTimeInZoneDateTime = field ?: return null

            val currentZonedDateTime = ZonedDateTime.now()
            val currentDateTimeInScheduledTimeZone = currentZonedDateTime.withZoneSameInstant(ZoneId.of(this.zoneIdString))
            // isBefore compares instants, so the device-zone "now" can be checked against a value
            // held in any zone; the recomputed result is written back so later reads reuse it.
            return if (nextRingTimeInZoneDateTime.isBefore(currentZonedDateTime)) {
                field = nextOccurrence(currentDateTimeInScheduledTimeZone)
                field
            } else nextRingTimeInZoneDateTime
        }

    @Serializable(with = ZonedDateTimeSerializer::class)
    var lastRingTime: ZonedDateTime? = null

    var remindMeOnHoliday = true

    var remindMeOnWeekend = true

    abstract fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime?

    // `null is last ringtime`.
    fun handleReminder(reminder: Reminder, roomVm: RoomViewModel): ZonedDateTime? {
        // Reading nextRingTime here may itself recompute and store a new value; when it yields
        // null the reminder is flagged done and saved through the view model before null is
        // returned.
        if(nextRingTime == null) {
            reminder.isDone = true
            roomVm.updateReminder(reminder)
        }
        return nextRingTime
    }

    /**
     * Copies public data from [this] into [target].
     */
    fun copyTo(target: Schedule) {
        target.calendarType = this.calendarType
        target.zoneIdString = this.zoneIdString
        target.startDateTime = this.startDateTime
        target.endDateTime = this.endDateTime
        target.advance = this.advance
        target.advanceIntervalUnit = this.advanceIntervalUnit
        // Reading this.nextRingTime goes through its getter, so a past value is recomputed on the
        // source before being copied.
        target.nextRingTime = this.nextRingTime
        target.lastRingTime = this.lastRingTime
        target.remindMeOnHoliday = this.remindMeOnHoliday
        target.remindMeOnWeekend = this.remindMeOnWeekend
    }

    abstract fun copy(): Schedule

    fun toSystemZone(zonedDateTime: ZonedDateTime?) = zonedDateTime?.withZoneSameInstant(ZoneId.systemDefault())

    fun toScheduleZone(zonedDateTime: ZonedDateTime?) = zonedDateTime?.withZoneSameInstant(ZoneId.of(zoneIdString))

    /**
     * Works on a clone, so the caller's calendar is untouched; advance 0 returns the same object.
     * With advance 3 and unit Day, the fifteenth becomes the twelfth; any unit not listed falls
     * back to minutes.
     */
    fun subtractAdvanceFromCalendar(chineseCalendar: ChineseCalendar): ChineseCalendar {
        if (advance == 0) return chineseCalendar
        val thisOne = chineseCalendar.clone() as ChineseCalendar
        return when (advanceIntervalUnit) {
            Advance.Year -> thisOne.apply { add(Calendar.YEAR, -advance); }
            Advance.Month -> thisOne.apply { add(Calendar.MONTH, -advance); }
            Advance.Week -> thisOne.apply { add(Calendar.WEEK_OF_MONTH, -advance); }
            Advance.Day -> thisOne.apply { add(Calendar.DAY_OF_MONTH, -advance); }
            Advance.Hour -> thisOne.apply { add(Calendar.HOUR, -advance) }
            else -> thisOne.apply { add(Calendar.MINUTE, -advance); }
        }
    }

    /**
     * Same unit mapping as for the Chinese calendar, applied to an immutable value: advance 2 with
     * Hour turns 10:00 into 08:00.
     */
    fun subtractAdvanceFromZonedDateTime(zonedDateTime: ZonedDateTime): ZonedDateTime {
        if (advance == 0) return zonedDateTime
        return when (advanceIntervalUnit) {
            Advance.Year -> zonedDateTime.minusYears(advance.toLong())
            Advance.Month -> zonedDateTime.minusMonths(advance.toLong())
            Advance.Week -> zonedDateTime.minusWeeks(advance.toLong())
            Advance.Day -> zonedDateTime.minusDays(advance.toLong())
            Advance.Hour -> zonedDateTime.minusHours(advance.toLong())
            else -> zonedDateTime.minusMinutes(advance.toLong())
        }
    }

    // The same helpers in the extension form the schedules call them in.
    val ZonedDateTime.startOfWeek: ZonedDateTime get() = UtilsDateTime.startOfWeek(this)

    val ZonedDateTime.isInEventItems: Boolean get() = UtilsDateTime.isInEventItems(this)

    /**
     * The JvmName annotations keep these extensions from clashing on the JVM with the same-named
     * members above, whose compiled signatures take the same parameter type.
     */
    @JvmName("toSystemZoneExt")
    fun ZonedDateTime.toSystemZone(): ZonedDateTime = withZoneSameInstant(ZoneId.systemDefault())

    @JvmName("subtractAdvanceFromZonedDateTimeExt")
    fun ZonedDateTime.subtractAdvanceFromZonedDateTime() = subtractAdvanceFromZonedDateTime(this)

    @JvmName("subtractAdvanceFromCalendarExt")
    fun ChineseCalendar.subtractAdvanceFromCalendar() = subtractAdvanceFromCalendar(this)

    abstract fun formatFull(context: Context): String

    abstract fun formatDescription(context: Context): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // nextRingTime is not compared, so two schedules that differ only in their cached ring
        // time are equal.
        other as Schedule

        if (calendarType != other.calendarType) return false
        if (zoneIdString != other.zoneIdString) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (advance != other.advance) return false
        if (advanceIntervalUnit != other.advanceIntervalUnit) return false
        if (lastRingTime != other.lastRingTime) return false
        if (remindMeOnHoliday != other.remindMeOnHoliday) return false
        if (remindMeOnWeekend != other.remindMeOnWeekend) return false

        return true
    }
}
