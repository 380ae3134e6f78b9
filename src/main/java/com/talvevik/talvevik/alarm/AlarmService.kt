package com.talvevik.talvevik.alarm

import T1.d_2
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.utils.UtilsPref
import app.utils.Utils
import com.talvevik.talvevik.AppResources
import com.talvevik.talvevik.MainActivity
import logging.Logger
import g0.y_2
import kotlin.random.Random

class AlarmService : d_2() {

    var mediaSession: MediaSessionCompat? = null

    /**
     * The root id "root" must match the parentId check in n, or the browser sees no children.
     */
    override fun m(clientPackageName: String, uid: Int, bundle: Bundle?): d_2.e_2 {
        Logger.debug("onGetRoot")
        return d_2.e_2("root", null)
    }

    override fun n(parentId: String, result: d_2.m_2<List<MediaBrowserCompat.MediaItem>>) {
        Logger.debug("onLoadChildren")
        if (parentId == "root") {
            val itemDesc = MediaDescriptionCompat.d_2(0)
                .apply {
                    a = "Talvevik"
                    b = getString(AppResources.IdIds.media_root_title)
                    d = getString(AppResources.IdIds.media_root_title)
                }
                .a()
            // The root has exactly one child, flagged playable.
            result.j(listOf(MediaBrowserCompat.MediaItem(itemDesc, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)))

        } else {
            // Return an empty list for other parent IDs
            result.j(emptyList())
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Bind requests with the media browse action go to X.c; all others get the AlarmBinder so
        // in-process callers can reach this service instance.
        if (intent?.action == "android.media.browse.MediaBrowserService") {
            return X.c(intent)!!
        }
        return binder
    }

    private val binder: IBinder = AlarmBinder()

    inner class  AlarmBinder:Binder() {

        fun getAlarmServiceInstance() : AlarmService {
            return this@AlarmService
        }
        val service: AlarmService
            get() = this@AlarmService
    }

    override fun onCreate() {
        super.onCreate()
        // The session lives as long as the service and is released in onDestroy.
        mediaSession = MediaSessionCompat(this, "Talvevik", null, null).also { mediaSession ->
            this.y(mediaSession.a.c())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSession?.l()
        Logger.debug("AlarmService onDestroy: mediaSession.release")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let{

            val reminderId = it.getIntExtra("KEY_REMINDER_ID", 0)
            val title = it.getStringExtra("KEY_TITLE")
            val ringTimeMillis = it.getLongExtra("KEY_RING_TIME_MILLIS", 0)
            val openFromNotification = it.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false)
            // The notification is posted only when the ring time or reminder id differs from the
            // last pair recorded, so a repeated start for the same alarm posts nothing new. An
            // intent with neither extra reads as 0/0 and matches the initial state.
            if (!(AlarmScheduler.lastRingTimeMillis == ringTimeMillis && AlarmScheduler.currentReminderId == reminderId)) {
                showAlarmNotification(title, reminderId, ringTimeMillis, this)
                // The pair is recorded only after a notification is posted.
                AlarmScheduler.lastRingTimeMillis = ringTimeMillis
                AlarmScheduler.currentReminderId = reminderId
            }

            //  Starting foreground service
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingIntent = PendingIntent.getActivity(
                this,
                UtilsPref.nextRequestCode(this),
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val contentText =  getString(AppResources.IdIds.alarm_notification_text)
            val notification: Notification = y_2.n_2(this, "TALVEVIK_NOTIFICATION_CHANNEL_ID")
                    .apply {
                        // small icon
                        U.icon = AppResources.ColorIds.ic_notification
                        g = pendingIntent
                        f = y_2.n_2.A(contentText)
                        m = 1
                        D = "alarm"
                        G = 1
                        V(16, true)
                        F = Color.RED   // color of the notification badge/icon
                        B = true
                        C = true
                        V = false
                        V(8, false)
                    }
                    .h()
            // This runs on every start, including duplicates. The fixed id means each call
            // replaces the same foreground notification.
            startForeground(20151029, notification)

            val metrics = Resources.getSystem().displayMetrics
            val height = metrics.heightPixels
            // This is half of what is left of the screen height after a 300dp popup. For example,
            // with 2000px height and 300dp = 900px, popupY = 550 and the offset falls in [-550,
            // 550).
            val popupY = (height - Utils.helpers.dpToPx(this, 300))/2
            val offsetY = Random.nextInt(-popupY, popupY)

            //AlarmActivity
            val activityIntent = Intent(this, AlarmActivity::class.java).apply {
                putExtra("KEY_REMINDER_ID", reminderId)
                putExtra("KEY_OPEN_FROM_NOTIFICATION", openFromNotification)
                putExtra("KEY_RING_TIME_MILLIS", ringTimeMillis)
                putExtra("KEY_Y_OFFSET", offsetY)
                // MULTIPLE_TASK together with NEW_TASK lets each alarm open in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(activityIntent)
        }

        // not sticky
        return START_NOT_STICKY
    }



    fun showAlarmNotification(
        title: String?,
        reminderId: Int,
        ringTimeMillis: Long,
        context: Context
    ) {
        val intent = Intent(context, AlarmActivity::class.java).apply {
            putExtra("KEY_REMINDER_ID", reminderId)
            putExtra("KEY_OPEN_FROM_NOTIFICATION", true)
            putExtra("KEY_RING_TIME_MILLIS", ringTimeMillis)
        // start in a new task, clearing any existing task of the activity
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            UtilsPref.nextRequestCode(this),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = y_2.n_2(
            context,
            "TALVEVIK_NOTIFICATION_CHANNEL_ID"
        )
            .apply {
                // small icon
                U.icon = AppResources.ColorIds.ic_notification
                f = y_2.n_2.A(title)
                z0(y_2.l_2(0).apply {
                    e = y_2.n_2.A(title)
                })
                m = 1
                D = "alarm"
                G = 1
                g = pendingIntent
                C(true)
                // The group key must equal the summary's group key for Android to bundle them.
                x = "com.talvevik.talvevik.NOTIFICATION_GROUP"
                F = Color.RED
                J(true)
                V = false
            }
            .h()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each alarm gets a fresh notification id so several alarms stack instead of replacing one
        // another.
        notificationManager.notify(UtilsPref.nextRequestCode(this), notification)

        // summary
        val summaryNotification: Notification = y_2.n_2(context, "TALVEVIK_NOTIFICATION_CHANNEL_ID")
            .apply {
                U.icon = AppResources.ColorIds.ic_notification
                z0(y_2.t_2())
                x = "com.talvevik.talvevik.NOTIFICATION_GROUP"
                y = true
            }
            .h()
        // The summary uses the fixed id 0, so each new alarm updates the single summary.
        notificationManager.notify(0, summaryNotification)
    }


}
