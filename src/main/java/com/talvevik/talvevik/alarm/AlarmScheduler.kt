/*
 * Schedules and cancels exact alarm-clock broadcasts to AlarmBroadcastReceiver through
 * AlarmManager, using the reminder id as the PendingIntent request code so each reminder has at
 * most one pending alarm. scheduleAll first checks the exact-alarm permission on Android S and
 * later, then hands each reminder to scheduleAlarm. scheduleAlarm always cancels the earlier alarm
 * for that id, asks the reminder's schedule for the next ring time and registers it with
 * setAlarmClock. The companion fields are shared state: scheduledIds tracks registered ids, while
 * lastRingTimeMillis and currentReminderId are read and written by AlarmService to avoid posting a
 * duplicate notification.
 */
package com.talvevik.talvevik.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import logging.Logger
import java.time.ZonedDateTime

class AlarmScheduler {

    companion object {

        fun cancelAlarm(
            id: Int,
            context: Context) {
            // The receiver is cast to AlarmManager so that cancel(PendingIntent) inside the nested
            // apply resolves to AlarmManager.cancel.
            context.getSystemService(Context.ALARM_SERVICE).apply{
                this as AlarmManager
                // Rebuilds a PendingIntent with the same request code and target component as
                // scheduleAlarm, so it matches the registered one; intent extras are not part of
                // that match.
                PendingIntent.getBroadcast(
                    context,
                    id,
                    Intent(context, AlarmBroadcastReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )?.apply {
                    // Removes the alarm from AlarmManager; the next call invalidates the
                    // PendingIntent token itself.
                    cancel(this)
                    this.cancel()// also cancel the PendingIntent itself
                }
            }
            // Removing an id that was never scheduled leaves the set unchanged.
            scheduledIds.remove(id)
        }

        fun scheduleAlarm(
            reminder: Reminder,
            roomVm: RoomViewModel,
            context: Context
        ) {
            // Cancelling first makes a reschedule replace the old alarm, and leaves no stale alarm
            // when no next ring time exists.
            cancelAlarm(reminder.id, context)
            //  schedule prerequisites
            reminder.schedule?.nextRingTime = reminder.schedule?.nextOccurrence(reminder.schedule?.toScheduleZone(ZonedDateTime.now())!!)

            //schedule
            val ringTime = reminder.schedule?.handleReminder(reminder, roomVm)

            // A null ring time means the schedule has no further occurrence; the earlier alarm is
            // already cancelled above.
            if (ringTime == null) {
                reminder.isDone = true // no next ring time
                return
            }

            // Epoch milliseconds are what AlarmClockInfo expects; the same value is sent as an
            // extra so AlarmService can tell this ring apart from others.
            val triggerTimeMillis = reminder.schedule?.toScheduleZone(ringTime)!!.toInstant().toEpochMilli()

            // AlarmService.onStartCommand reads the same extra keys.
            val i = Intent(context, AlarmBroadcastReceiver::class.java).apply {
                putExtra("KEY_REMINDER_ID", reminder.id)
                putExtra("KEY_TITLE", reminder.title)
                putExtra("KEY_RING_TIME_MILLIS", triggerTimeMillis)
                putExtra("KEY_RINGTONE_FILE_NAME", reminder.ringtoneFileName)
            }
            //FLAG_UPDATE_CURRENT: update the extras of any existing pending intent matching this one
            val pendingIntent = PendingIntent.getBroadcast(context,
                reminder.id,
                i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            //showIntent: intent will be launched when the user interacts with the schedule alarm indicator
            val showIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                // Shares the request code with the broadcast, but activity and broadcast
                // PendingIntents are matched separately, so neither replaces the other.
                PendingIntent.getActivity(context,
                    reminder.id,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val alarmClockInfo = AlarmManager.AlarmClockInfo(triggerTimeMillis, showIntent)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                // the operation PendingIntent delivers the alarm broadcast
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                // The id is tracked only after setAlarmClock returns; if it throws, the error is
                // logged and the id stays out of scheduledIds.
                scheduledIds.add(reminder.id)
            } catch (e: Exception) {
                Logger.error("UtilsAlarm.setAlarmClock: $e")
            }
        }

        fun scheduleAll(
            reminderList: List<Reminder>,
            roomVm: RoomViewModel,
            context: Context
        ) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without the exact-alarm grant, the settings screen opens and no reminder is
                // scheduled; scheduleAll has to run again once the user grants it.
                if (!alarmManager.canScheduleExactAlarms()) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    context.startActivity(intent)
                    return
                }
            }
            for (reminder in reminderList) {
                scheduleAlarm(reminder, roomVm, context)
            }
        }

        var lastRingTimeMillis: Long = 0
        var currentReminderId: Int = 0
        val scheduledIds: MutableSet<Int> = mutableSetOf()

    }
}
