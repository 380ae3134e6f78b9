/*
 * Calendar systems a schedule can use, each tied to string resources for its name and for its
 * month label. The enum is serialized by constant name.
 */
package app.schedule

import android.content.Context
import com.talvevik.talvevik.R
import kotlinx.serialization.Serializable

@Serializable
enum class CalendarType(private val nameRes: Int, private val monthRes: Int) {
    Gregorian(R.string.calendar_type_gregorian, R.string.month_31_days),
    Chinese(R.string.calendar_type_chinese, R.string.month_30_days);

    /**
     * displayName and label both read nameRes, so they return the same text.
     */
    fun displayName(context: Context): String = context.getString(nameRes)

    fun label(context: Context): String = context.getString(nameRes)

    /** The first wheel of the calendar-day picker shows these month labels. */
    fun getLabel(context: Context): String = context.getString(monthRes)
}
