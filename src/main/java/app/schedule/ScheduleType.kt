/*
 * Kinds of reminder schedule, each mapped to the string resource of its title.
 */
package app.schedule

import android.content.Context
import com.talvevik.talvevik.R

enum class ScheduleType(private val titleRes: Int) {
    Onetime(R.string.title_onetime),
    Daily(R.string.title_daily),
    Weekly(R.string.title_weekly),
    Monthly(R.string.title_monthly),
    Yearly(R.string.title_yearly),
    Custom(R.string.title_custom);

    fun displayName(context: Context): String = context.getString(titleRes)
}
