/*
 * A foreground service that raises an alarm and also serves as a media browser service with a
 * single playable root item. onStartCommand reads the ring extras, posts an alarm notification
 * once per pair of reminder id and ring time by checking AlarmScheduler's shared fields, starts in
 * the foreground with its own notification, and then launches AlarmActivity at a random vertical
 * offset. onBind sends media-browse requests to the framework binder and all other bind requests
 * to AlarmBinder. The media session is created in onCreate, where its token is published, and
 * released in onDestroy.
 */
package com.talvevik.talvevik.alarm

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
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import app.utils.UtilsPref.Companion as UtilsPref
import app.utils.Constants
import app.utils.Utils
import com.talvevik.talvevik.MainActivity
import com.talvevik.talvevik.R
import logging.Logger
import kotlin.random.Random

class AlarmService : MediaBrowserServiceCompat() {

    /**
     * Null until onCreate runs.
     */
    var mediaSession: MediaSessionCompat? = null

    /**
     * The root id "root" must match the parentId check in onLoadChildren, or the browser sees no children.
     */
    override fun onGetRoot(clientPackageName: String, uid: Int, bundle: Bundle?): BrowserRoot {
        Logger.debug("onGetRoot")
        return BrowserRoot("root", null)
    }

    /**
     * sendResult is called exactly once on either branch.
     */
    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        Logger.debug("onLoadChildren")
        if (parentId == "root") {
            val itemDesc = MediaDescriptionCompat.Builder()
                .apply {
                    setMediaId("Talvevik")
                    setTitle(getString(R.string.media_root_title))
                    setDescription(getString(R.string.media_root_title))
                }
                .build()
            result.sendResult(listOf(MediaBrowserCompat.MediaItem(itemDesc, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)))

        } else {
            // Return an empty list for other parent IDs
            result.sendResult(emptyList())
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Bind requests with the media browse action go to the media browser; all others get the AlarmBinder so
        // in-process callers can reach this service instance.
        if (intent?.action == "android.media.browse.MediaBrowserService") {
            // The framework returns its own browser binder; the !! throws if it returns null.
            return super.onBind(intent)!!
        }
        return binder
    }

    /**
     * Because AlarmBinder is an inner class, it holds this service, so in-process clients get the
     * live instance.
     */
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
        // Publishing the session token in onCreate makes it available before any browser client
        // connects.
        mediaSession = MediaSessionCompat(this, "Talvevik", null, null).also { mediaSession ->
            this.sessionToken = mediaSession.sessionToken
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSession?.release()
        Logger.debug("AlarmService onDestroy: mediaSession.release")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent skips both the notification and the foreground start, and the method just
        // returns START_NOT_STICKY.
        intent?.let{

            val reminderId = it.getIntExtra("KEY_REMINDER_ID", 0)
            val title = it.getStringExtra("KEY_TITLE")
            val ringTimeMillis = it.getLongExtra("KEY_RING_TIME_MILLIS", 0)
            val openFromNotification = it.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false)
            // Deduplicates repeated deliveries of one ring. For example, with id 7 and ring time
            // 5000, the first call posts and stores the pair, and a second identical call skips
            // the notification. It still reaches startForeground and the activity launch.
            if (!(AlarmScheduler.lastRingTimeMillis == ringTimeMillis && AlarmScheduler.currentReminderId == reminderId)) {
                showAlarmNotification(title, reminderId, ringTimeMillis, this)
                AlarmScheduler.lastRingTimeMillis = ringTimeMillis
                AlarmScheduler.currentReminderId = reminderId
            }

            //  Starting foreground service
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The request code comes from UtilsPref.nextRequestCode, and FLAG_ONE_SHOT lets this
            // PendingIntent fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                UtilsPref.nextRequestCode(this),
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val contentText =  getString(R.string.alarm_notification_text)
            // Uses the same channel id string as showAlarmNotification.
            val notification: Notification = NotificationCompat.Builder(this, "TALVEVIK_NOTIFICATION_CHANNEL_ID")
                    .apply {
                        // small icon
                        setSmallIcon(R.drawable.ic_notification)
                        setContentIntent(pendingIntent)
                        setContentText(contentText)
                        // In NotificationCompat, priority 1 is PRIORITY_HIGH and visibility 1 is
                        // VISIBILITY_PUBLIC.
                        setPriority(1)
                        setCategory("alarm")
                        setVisibility(1)
                        setAutoCancel(true)
                        setColor(Color.RED)   // color of the notification badge/icon
                        setColorized(true)
                        setSilent(false)
                        setOnlyAlertOnce(false)
                    }
                    .build()
            // startForeground uses Constants.BUILD_DATE as the notification id, so each start
            // posts to that same id.
            startForeground(Constants.BUILD_DATE, notification)

            val metrics = Resources.getSystem().displayMetrics
            val height = metrics.heightPixels
            // Half the screen height left over around a 300dp popup. For example, with a height of
            // 2000px and 300dp equal to 900px, popupY is 550 and the offset falls in [-550, 550).
            val popupY = (height - Utils.helpers.dpToPx(this, 300))/2
            // Random.nextInt throws when from is not less than until, so screens no taller than
            // the popup get offset 0.
            val offsetY = if (popupY > 0) Random.nextInt(-popupY, popupY) else 0

            //AlarmActivity
            val activityIntent = Intent(this, AlarmActivity::class.java).apply {
                putExtra("KEY_REMINDER_ID", reminderId)
                putExtra("KEY_OPEN_FROM_NOTIFICATION", openFromNotification)
                putExtra("KEY_RING_TIME_MILLIS", ringTimeMillis)
                putExtra("KEY_Y_OFFSET", offsetY)
                // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(activityIntent)
        }

        // not sticky
        return START_NOT_STICKY
    }



    /**
     * Posts one grouped notification per ring that opens AlarmActivity with
     * KEY_OPEN_FROM_NOTIFICATION set, followed by a group summary.
     */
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

        val notification: Notification = NotificationCompat.Builder(
            context,
            "TALVEVIK_NOTIFICATION_CHANNEL_ID"
        )
            .apply {
                // small icon
                setSmallIcon(R.drawable.ic_notification)
                setContentText(title)
                setStyle(NotificationCompat.BigTextStyle()
                    .bigText(title))
                setPriority(1)
                setCategory("alarm")
                setVisibility(1)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
                setGroup("com.talvevik.talvevik.NOTIFICATION_GROUP")
                setColor(Color.RED)
                setColorized(true)
                setSilent(false)
            }
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is a separate value from nextRequestCode, so a later alarm adds a
        // new notification as long as that call yields new values.
        notificationManager.notify(UtilsPref.nextRequestCode(this), notification)

        // summary
        val summaryNotification: Notification = NotificationCompat.Builder(context, "TALVEVIK_NOTIFICATION_CHANNEL_ID")
            .apply {
                setSmallIcon(R.drawable.ic_notification)
                setStyle(NotificationCompat.InboxStyle())
                setGroup("com.talvevik.talvevik.NOTIFICATION_GROUP")
                setGroupSummary(true)
            }
            .build()
        // The summary always uses id 0, so each call replaces the single summary for the group.
        notificationManager.notify(0, summaryNotification)
    }


}
