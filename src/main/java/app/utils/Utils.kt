/*
 * Holds stateless helpers used across the reminder app: notification channel setup, syncing
 * computed occurrences into Room through RoomViewModel, and small helpers for labels, sizes, icons
 * and a dialog. None keeps state of its own. The icon tint reads UtilsPref.muted, and setup must
 * run before notifications can post to the channel it creates.
 */
package app.utils

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import android.widget.Button
import androidx.core.content.ContextCompat
import app.reminder.data.Advance
import app.reminder.data.Reminder
import app.reminder.data.RingLog
import app.reminder.vm.RoomViewModel
import com.talvevik.talvevik.R

class Utils {
    companion object Helpers {
        /**
         * Exposes the companion object as a static field, so Java callers can reach it as
         * Utils.helpers.
         */
        @JvmField
        val helpers: Helpers = this

        /**
         * Start-up setup: makes the notification channel that alarm notifications post to.
         */
        fun setup(context: Context) = createNotificationChannel2(context)

        /**
         * Gathers every occurrence log from all reminders and then writes them in one batch. Only
         * reminders that produced logs are updated, and todayCount is set to the total rather than
         * added to. For example, reminders yielding 2, 0 and 1 logs insert 3 logs, update 2
         * reminders and set todayCount to 3. If none yield logs, nothing is written and todayCount
         * keeps its value.
         */
        fun syncRingLogs(reminders: List<Reminder>, roomVm: RoomViewModel) {
            val logs = mutableListOf<RingLog>()
            val remindersToUpdate = mutableListOf<Reminder>()

            reminders.forEach { reminder ->
                val reminderLogs = reminder.computeOccurrences()
                if (reminderLogs.isNotEmpty()) {
                    logs.addAll(reminderLogs)
                    remindersToUpdate.add(reminder)
                }
            }

            if (logs.size > 0) {
                roomVm.insertRingLogs(logs)
                roomVm.updateReminders(remindersToUpdate)
                roomVm.todayCount.value = logs.size

            }
        }

        fun setIntervalText(
            intervalVal: Int,
            intervalUnit: Advance,
            button: Button,
            context: Context
        ) {
            var text = ""
            // Sets only the unit word, not the number. The plural is chosen when intervalVal is
            // above 1, so 0 and 1 both give the singular, and any Advance value not listed falls
            // to seconds.
            when (intervalUnit) {
                Advance.Year -> context.getString(
                    if (intervalVal > 1) R.string.years
                    else R.string.year
                )
                Advance.Month -> context.getString(
                    if (intervalVal > 1) R.string.months
                    else R.string.month
                )
                Advance.Week -> context.getString(
                    if (intervalVal > 1) R.string.weeks
                    else R.string.week
                )
                Advance.Day -> context.getString(
                    if (intervalVal > 1) R.string.days
                    else R.string.day
                )
                Advance.Hour -> context.getString(
                    if (intervalVal > 1) R.string.hours
                    else R.string.hour
                )
                Advance.Minute -> context.getString(
                    if (intervalVal > 1) R.string.minutes
                    else R.string.minute
                )
                else -> {
                    context.getString(
                        if (intervalVal > 1) R.string.seconds
                        else R.string.second
                    )
                }
            }.also {
                text = it
            }
            button.text = text
        }

        fun createNotificationChannel2(context: Context) {

            val name = context.getString(R.string.notification_channel_name)

            val soundUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.packageName + "/" + R.raw.reminder_sound
            )

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must use this same channel id. Once a channel exists, Android ignores
            // later changes to its sound, vibration and importance, so settings here take effect
            // only when the channel does not yet exist.
            val notificationChannel = NotificationChannel(
                "TALVEVIK_NOTIFICATION_CHANNEL_ID", name, importance,
            )

            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setBypassDnd(true)
            notificationChannel.setSound(soundUri, audioAttributes)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.setShowBadge(true)
            // Android reads the pattern as alternating off and on milliseconds, starting with a
            // wait. Here that means no delay, then three bursts of 500 on, 200 off and 300 on,
            // separated by 100 off.
            notificationChannel.setVibrationPattern(longArrayOf(0, 500, 200, 300, 100, 500, 200, 300,
                100, 500, 200, 300))
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }

        fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            // toInt truncates, so 5 dp at density 2.625 gives 13.125 and returns 13.
            return (dp * density).toInt()
        }

        /**
         * Counts entries whose isMissed is true; an empty list gives 0.
         */
        fun countActiveRingLogs(ringLogs: List<RingLog>): Int {
            var activeCount = 0
            ringLogs.forEach { rLog ->
                if (rLog.isMissed) {
                    activeCount++
                }
            }
            return activeCount
        }

        fun updateMenuIconTint(menuItem: MenuItem, context: Context) {

            if (UtilsPref.muted){
                menuItem.icon = ContextCompat.getDrawable(context, R.drawable.ic_muted)
                // BlendModeColorFilter exists from API 29; older versions use the PorterDuff form
                // of setColorFilter to apply the same red SRC_IN tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    menuItem.icon?.colorFilter = BlendModeColorFilter(Color.RED, BlendMode.SRC_IN)
                }else{
                    menuItem.icon?.setColorFilter(
                        Color.RED,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }else{
                menuItem.icon = ContextCompat.getDrawable(context, R.drawable.ic_unmuted)
                // Clears the filter so the unmuted icon shows without the red tint.
                menuItem.icon?.clearColorFilter()
            }
        }

        fun showOptionsDialog(
            title: String,
            isFirstOptionSelected: Boolean,
            isSecondOptionSelected: Boolean,
            isThirdOptionSelected: Boolean,
            context: Context,
            callback: (BooleanArray?) -> Unit
        ) {
            val options = arrayOf<CharSequence>(
                context.getString(R.string.allow_snooze),
                context.getString(R.string.allow_dismiss),
                context.getString(R.string.reset_repeats)
            )

            // The item listener changes this array in place, so Apply passes the current choices
            // in the order snooze, dismiss, reset repeats; Cancel passes null instead.
            val checkedItems = booleanArrayOf(
                isFirstOptionSelected, isSecondOptionSelected, isThirdOptionSelected
            )

            AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(
                    options, checkedItems
                ) { _, which, isChecked -> checkedItems[which] = isChecked }
                .setPositiveButton(context.getString(R.string.apply)) { _, _ -> callback(checkedItems) }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> callback(null) }
                .create().show()
        }
    }
}
