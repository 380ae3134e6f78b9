/*
 * One step of a custom schedule, with its fields also reachable under alternate property names.
 * Steps sort by the point in time they fall at.
 */
package app.schedule

import app.reminder.data.Advance
import app.serializers.time.ZonedDateTimeKSerializer as ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

typealias ScheduleEntry = CustomDate

/**
 * One step of a custom schedule: [amount] [unit] after the previous point, which falls at [time].
 */
@Serializable
class CustomDate(
    @JvmField var amount: Int,
    @JvmField var unit: Advance,
    @JvmField @Serializable(with = ZonedDateTimeSerializer::class) var time: ZonedDateTime
) : Comparable<CustomDate> {
    /**
     * value, advanceUnit and dateTime read and write the same fields as amount, unit and time.
     */
    var value: Int
        get() = amount
        set(v) { amount = v }

    var advanceUnit: Advance
        get() = unit
        set(v) { unit = v }

    var dateTime: ZonedDateTime
        get() = time
        set(v) { time = v }

    /**
     * The copy shares time, which is fine because ZonedDateTime is immutable.
     */
    fun duplicate() = CustomDate(amount, unit, time)

    /**
     * Ordering uses time only, so two steps at the same time compare as 0 even when amount or unit
     * differ.
     */
    override fun compareTo(other: CustomDate) = time.compareTo(other.time)
}
