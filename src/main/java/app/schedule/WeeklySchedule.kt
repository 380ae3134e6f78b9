/*
 * Models a weekly recurrence: a time of day, an interval in weeks and seven day marks whose index
 * i is DayOfWeek i+1, so index 0 is Monday. nextOccurrence clamps the query to startDateTime and
 * jumps to the latest aligned week not after it. It then scans that week day by day, and later
 * weeks `every` apart, for a qualifying day. Finally it applies the end date and the holiday skip.
 * copy and equals cover this class's three fields and defer the rest to the base class, and the
 * two format methods render the same fields as text.
 */
package app.schedule

import android.content.Context
import app.serializers.time.LocalTimeKSerializer as LocalTimeSerializer
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.UtilsDateTime.Companion as UtilsDateTime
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
@SerialName("com.talvevik.talvevik.schedule.WeeklySchedule")
class WeeklySchedule : Schedule() {

    @Serializable(with = LocalTimeSerializer::class)
    var localTime: LocalTime = LocalTime.now()
    var every: Int = 1
    /**
     * Defaults mark indices 0 to 4, Monday to Friday. The array is a val, so callers change the
     * marks in place rather than replacing the array.
     */
    val dowMarkArray: BooleanArray = booleanArrayOf(true, true, true, true, true, false, false)

    override fun copy(): WeeklySchedule {
        val schedule = WeeklySchedule()
        copyTo(schedule)
        schedule.localTime = localTime
        schedule.every = every
        // The new instance already owns a fresh array, so copying the elements keeps the marks of
        // the two schedules independent.
        for (i in schedule.dowMarkArray.indices) {
            schedule.dowMarkArray[i] = dowMarkArray[i]
        }
        return schedule
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklySchedule) return false
        if (localTime != other.localTime) return false
        // contentEquals is needed because == on arrays compares references only.
        if (!dowMarkArray.contentEquals(other.dowMarkArray)) return false
        if (every != other.every) return false
        return super.equals(other)
    }

    override fun nextOccurrence(fromSomeDate: ZonedDateTime): ZonedDateTime? {
        // Clamping keeps weeksBetween from going negative and stops any occurrence before the
        // schedule starts.
        val _fromSomeDate = if (fromSomeDate < startDateTime) startDateTime else fromSomeDate
        val startOfStartDayWeek = startDateTime.startOfWeek
        val startOfFromSomeDateDayWeek = _fromSomeDate.startOfWeek

        // Integer division followed by multiplying back by every aligns the search to the
        // interval. With every=2 and five weeks between the start week and the query week, 5/2=2,
        // so the search begins 4 weeks after the start week.
        val weeksBetween = ChronoUnit.WEEKS.between(startOfStartDayWeek.toLocalDate(), startOfFromSomeDateDayWeek.toLocalDate())/every
        val startWeekDate = startOfStartDayWeek
                .withHour(localTime.hour)
                .withMinute(localTime.minute)
                .withSecond(localTime.second).plusWeeks(weeksBetween*every)
        var fromSomeDateZone = startWeekDate
        var nextOccurrenceInThisWeek = false

        while (!nextOccurrenceInThisWeek) {
            for (i in 0..6) {
                val date = fromSomeDateZone.plusDays(i.toLong())
                // Index i means the i-th day after the week's start date, matched against the same
                // index in the mark array.
                if (!dowMarkArray[i]) {
                    // an unmarked day still counts when an event item makes it stand for a marked day of week
                    if (!date.isInEventItems) continue
                    val eventItem = UtilsDateTime.eventItems.find { it.date == date.toLocalDate() }
                    // dayOfWeek.value runs from 1 (Monday) to 7, so subtracting 1 gives the mark
                    // index.
                    val dow = eventItem!!.dayOfWeek.value - 1
                    if (!dowMarkArray[dow]) continue
                }
                val occurrence = date.toSystemZone()
                // The first marked day at or after the clamped query time wins, and it can fall
                // later the same day.
                if (occurrence >= _fromSomeDate) {
                    fromSomeDateZone = occurrence
                    nextOccurrenceInThisWeek = true
                    break
                }
            }
            // A week with no hit moves the scan forward by the full interval, not by one week.
            if (!nextOccurrenceInThisWeek) fromSomeDateZone = fromSomeDateZone.plusWeeks(every.toLong())
        }

        // endsBy
        if (fromSomeDateZone > endDateTime) return null

        // holiday
        if (!remindMeOnHoliday && UtilsDateTime.isInDayItems(fromSomeDateZone)) {
            // One second later so the recursive call moves past the skipped holiday occurrence
            // instead of returning it again.
            return nextOccurrence(fromSomeDateZone.plusSeconds(1))
        }

        // This is reached only after the candidate has passed the end-date check and the holiday
        // check.
        return fromSomeDateZone
    }

    override fun formatFull(context: Context): String {
        val everyStr = context.getString(R.string.every)
        // The singular or plural string resource is chosen by whether every equals 1.
        val str = context.getString(if (every == 1) R.string.schedule_full_format_week else R.string.schedule_full_format_weeks)
        val zoneIdStr = TimeZoneFormat.formatZoneDetails(zoneIdString)
        val localTimeStr = UtilsDateTime.formatTime(localTime)
        var dowString = ""
        // Day names come out in the default locale's short form, in Monday-first index order.
        for (i in 0..6) {
            if (dowMarkArray[i]) {
                if (dowString.isNotEmpty()) dowString += ", "
                dowString += DayOfWeek.of(i + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
        }
        return "$localTimeStr, $dowString, $everyStr $every $str, $zoneIdStr."
    }

    override fun formatDescription(context: Context): String {
        val localTimeStr = UtilsDateTime.formatTime(localTime)
        var dowString = ""
        for (i in 0..6) {
            if (dowMarkArray[i]) {
                if (dowString.isNotEmpty()) dowString += ", "
                dowString += DayOfWeek.of(i + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
        }
        val zoneIdStr = TimeZoneFormat.formatZoneDetails(zoneIdString)
        // This is the compact form, where every=2 renders as "e2w".
        return "$localTimeStr, $dowString, e${every}w, $zoneIdStr."
    }
}
