package ui.reminders

import app.schedule.CalendarType
import app.serializers.time.LocalDateKSerializer as LocalDateSerializer
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * A make-up working day: [date] counts as [dayOfWeek] for weekly schedules. Like HolidayDate,
 * equality, hash and order use the date alone.
 */
@Serializable
class DayItem(
    @JvmField @Serializable(with = LocalDateSerializer::class) var date: LocalDate,
    @JvmField var calendarType: CalendarType,
    @JvmField var dayOfWeek: DayOfWeek,
    @JvmField var checked: Boolean = false
) : Comparable<DayItem> {
    fun setDayOfWeek(value: DayOfWeek) { dayOfWeek = value }

    override fun compareTo(other: DayItem) = date.compareTo(other.date)

    override fun equals(other: Any?) = other is DayItem && date == other.date

    override fun hashCode() = date.hashCode()
}
