package app.schedule

import android.content.Context
import app.serializers.time.LocalTimeKSerializer as LocalTimeSerializer
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import com.talvevik.talvevik.R
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A schedule that repeats every [every] days.
 *
 * [localTime] holds the time of day of an occurrence.
 */
@Serializable
@SerialName("com.talvevik.talvevik.schedule.DailySchedule")
class DailySchedule : Schedule() {

    @Serializable(with = LocalTimeSerializer::class)
    var localTime: LocalTime = LocalTime.now()

    /**
     * How often to repeat (in days).
     */
    var every: Int = 1

    override fun copy() =
        DailySchedule().also {
            copyTo(it)
            // copying immutables
            it.localTime = localTime
            it.every = every
        }

    override fun formatFull(context: Context): String {
        val sAt = context.getString(R.string.at)
        val sDays = context.getString(if (every == 1) R.string.day_upper else R.string.days_upper)
        val sTimeZone = TimeZoneFormat.formatZoneName(zoneIdString)
        val sLocalTime = UtilsDateTime.formatTime(localTime)
        return "$sLocalTime, $sAt $every $sDays, $sTimeZone."
    }

    override fun formatDescription(context: Context): String {
        val sLocalTime = UtilsDateTime.formatTime(localTime)

        val sEvery = "e${every}d"
        val sTimezone = TimeZoneFormat.formatZoneShortName(zoneIdString)
        return "$sLocalTime, $sEvery, $sTimezone."
    }

    /**
     * Returns the first occurrence (with the advance subtracted) that is not before
     * [fromSomeDate] and not before [startDateTime].
     *
     * Returns null if it falls after [endDateTime].
     */
    override fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime? {
        val queryDate: ZonedDateTime = fromSomeDate.let {
            if (it < startDateTime) startDateTime else fromSomeDate
        }

        var nextOccurrence = startDateTime.withHour(localTime.hour).withMinute(localTime.minute)
            .withSecond(localTime.second).let{
            val daysFromStart = ChronoUnit.DAYS.between(startDateTime.toLocalDate(), queryDate.toLocalDate())/every
            it.plusDays(daysFromStart * every)
        }

        var advancedNextOccurrence = subtractAdvanceFromZonedDateTime(nextOccurrence)

        while (advancedNextOccurrence < queryDate) {
            nextOccurrence = nextOccurrence.plusDays(every.toLong())
            advancedNextOccurrence = subtractAdvanceFromZonedDateTime(nextOccurrence)
        }

        if (advancedNextOccurrence > endDateTime) return null

        return if (!remindMeOnHoliday && UtilsDateTime.isHoliday(advancedNextOccurrence) ||
            !remindMeOnWeekend && UtilsDateTime.isWeekend(advancedNextOccurrence)
        ) {
            nextOccurrence(advancedNextOccurrence.plusSeconds(1))
        } else {
            advancedNextOccurrence
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailySchedule) return false
        if (localTime != other.localTime) return false
        if (every != other.every) return false
        return super.equals(other)
    }
}
