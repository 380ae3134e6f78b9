/*
 * Drives the alarm path end to end under Robolectric. Each test saves reminders through a
 * RoomViewModel into cleared tables, then schedules or fires their alarms through the shadowed
 * AlarmManager. It then checks one of these: trigger times, notifications, the ringing screen, the
 * RingLog table, or the delayed copies written back to the database. The fire helper sends the one
 * pending alarm and builds AlarmService from the intent that sending recorded. It binds that
 * service, then builds AlarmActivity from the next started activity, and ring adds a wait for the
 * title to show. Tables are cleared before and after every test, so no reminder or ring log
 * carries over from another test.
 */
package com.talvevik.talvevik.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import app.utils.Utils
import app.utils.UtilsPref
import app.utils.UtilsPref.Companion as UtilsPrefs
import com.talvevik.talvevik.MainActivity
import com.talvevik.talvevik.R
import com.talvevik.talvevik.TalvevikApplication
import dialog.ConfirmDialog
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource

/** Alarms set, fired, rung, dismissed, delayed, set again after boot, and missed rings logged. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * Getters are evaluated on each access, so every use reads the application and AlarmManager
     * shadow of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TalvevikApplication
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var vm: RoomViewModel
    /**
     * Truncated to whole seconds, so expected times carry no fraction of a second (10:15:30.482
     * becomes 10:15:30.000). Comparisons with stored times and millisecond triggers then do not
     * hinge on sub-second precision.
     */
    private val now = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() {
        // Reports exact alarms as allowed, so every test runs with that permission granted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Gives every data source a 1000 ms length and no preparation delay, so the shadowed
        // player can be handed the ringtone without lacking media info.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Cleared before the view model is built, so it starts on empty tables.
        clearTables()
        vm = RoomViewModel(app.reminderRepository)
    }

    @After
    fun clearTables() = runBlocking(Dispatchers.IO) { app.database.clearAllTables() }

    /**
     * Builds a one-time reminder due at `at`, with a start three hours before now, and applies
     * setUp for extra fields. It keeps the id from insertReminder, narrowed to Int, which the edit
     * test compares with the launch extra.
     */
    private fun saved(title: String, at: ZonedDateTime, active: Boolean = true, setUp: Reminder.() -> Unit = {}) = Reminder().apply {
        this.title = title
        isActive = active
        setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply { startDateTime = now.minusHours(3); zonedDateTime = at })
        setUp()
        id = vm.insertReminder(this).toInt()
    }

    /**
     * Up to 300 rounds of draining the main looper and sleeping 10 ms, which allows at least 3000
     * ms of sleep for work done off the main thread. It returns quietly if done never holds,
     * leaving the caller's assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Sorted ascending, so comparisons do not depend on the order alarms were set in.
     */
    private fun triggers() = alarms.scheduledAlarms.map { it.triggerAtMs }.sorted()

    /**
     * Reads each RingLog row as a (title, missed) pair, where an integer 1 means missed. The
     * sequence ends at the first failed moveToNext, and use closes the cursor even if reading
     * throws.
     */
    private fun ringLogs() = app.database.query("SELECT title, isMissed FROM RingLog", null).use {
        generateSequence { if (it.moveToNext()) it.getString(0) to (it.getInt(1) == 1) else null }.toList()
    }

    /** Fires the reminder's alarm as the system would (after beforeFiring), and builds the ringing screen the service starts. */
    private fun fire(reminder: Reminder, beforeFiring: () -> Unit = {}): Pair<AlarmService, ActivityController<AlarmActivity>> {
        Utils.Helpers.setup(app)
        AlarmScheduler.scheduleAlarm(reminder, vm, app)
        beforeFiring()
        // single() fails unless exactly one alarm is pending; sending its PendingIntent stands for
        // the system reaching the trigger time.
        alarms.scheduledAlarms.single().operation!!.send()
        // Drains the looper so the sent intent is delivered and whatever it starts is recorded on
        // the application shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val serviceIntent = shadowOf(app).nextStartedService
        // Robolectric does not run started services by itself, so the service is built from the
        // recorded intent and given one start command (flags 0, start id 1).
        val service = Robolectric.buildService(AlarmService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // Registers this service's binder, so later bindService calls for AlarmService connect to
        // this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AlarmService::class.java), service.onBind(Intent()))
        // The service must have started AlarmActivity; the screen is then built from that very
        // intent so it receives the same extras.
        val activityIntent = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, activityIntent.component!!.className)
        return service to Robolectric.buildActivity(AlarmActivity::class.java, activityIntent).setup()
    }

    /** Fires the reminder's alarm and opens the ringing screen once it shows the reminder. */
    private fun ring(reminder: Reminder): Pair<AlarmService, AlarmActivity> {
        val (service, screen) = fire(reminder)
        val activity = screen.get()
        val title = activity.findViewById<TextView>(R.id.titleTv)
        // titleTv becoming non-empty is taken as the sign that the screen has loaded the reminder.
        idleUntil { title.text.isNotEmpty() }
        return service to activity
    }

    /** The one-time copy that Delay saved for the reminder with this title, and its time. */
    private fun delayed(title: String) = runBlocking(Dispatchers.IO) { app.database.talvevikDao().getAllRemindersSync() }
        .single { it.title.startsWith("$title [") }
    /**
     * The cast fails if the copy's schedule is not one-time.
     */
    private fun delayedTime(title: String) = (delayed(title).getSchedule() as OnetimeSchedule).zonedDateTime

    /**
     * Clicks the unit button to show the popup, then calls its item listener with the chosen item
     * as a tap would. Draining the looper lets the reaction, such as the seconds check, run.
     */
    private fun chooseDelayUnit(activity: AlarmActivity, itemId: Int) {
        activity.findViewById<Button>(R.id.delayUnitBtn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bootSetsTheAlarmsOfEnabledRemindersAtTheirNextTimes() {
        val tea = now.plusHours(2)
        val walk = now.plusDays(1)
        saved("Tea", tea)
        saved("Walk", walk)
        saved("Switched off", now.plusHours(3), active = false)

        // setPackage keeps the boot broadcast within this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idleUntil { alarms.scheduledAlarms.size >= 2 }

        assertEquals(listOf(tea, walk).map { it.toInstant().toEpochMilli() }, triggers())
    }

    @Test
    fun firedAlarmNotifiesRingsAndDismissStopsIt() {
        val (service, activity) = ring(saved("Take pills", now.plusHours(1)))

        val notified = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notified.any { it.channelId == "TALVEVIK_NOTIFICATION_CHANNEL_ID" && it.extras.getString("android.text") == "Take pills" })
        assertEquals("TALVEVIK_NOTIFICATION_CHANNEL_ID", shadowOf(service).lastForegroundNotification.channelId)
        assertEquals("Take pills", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(listOf("Take pills" to false), ringLogs())

        // Got it must make the service stop itself and finish the screen.
        activity.findViewById<Button>(R.id.gotItBtn).performClick()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ringingSpeaksTheTitleAndPlayPausesIt() {
        val (service, activity) = ring(saved("Water the plants", now.plusHours(1)))
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val playBtn = activity.findViewById<Button>(R.id.playBtn)

        // The title goes to synthesizeToFile, and the play button reads pause while it plays.
        assertTrue(tts.lastSynthesizeToFileText.contains("Water the plants"))
        assertEquals(activity.getString(R.string.pause), playBtn.text.toString())

        // Ending the utterance with the app's utterance id, then clicking, turns the button back
        // to play and stops the service.
        tts.utteranceProgressListener.onDone("KEY_TALVEVIK_UTTERANCE_ID")
        shadowOf(Looper.getMainLooper()).idle()
        playBtn.performClick()

        assertEquals(activity.getString(R.string.play), playBtn.text.toString())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun savedMuteSilencesARingInAFreshProcess() {
        // Mute is saved to preferences while the in-memory flag stays false, so only the saved
        // preference can silence the ring. Nothing is synthesised, yet vibration still runs.
        UtilsPrefs.saveMute(true, app)
        UtilsPref.muted = false // as a process started by the alarm alone has it
        ring(saved("Quiet hours", now.plusHours(1)))
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertNull(tts.lastSynthesizeToFileText)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // The flag lives outside the cleared tables, so it is set back for later tests.
        UtilsPref.muted = false
    }

    @Test
    fun editOpensTheReminderInTheMainScreen() {
        val reminder = saved("Pay rent", now.plusHours(1))
        val (_, activity) = ring(reminder)

        activity.findViewById<Button>(R.id.editBtn).performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(reminder.id, opened.getIntExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun delayCreatesAOneTimeReminderAtTheChosenTime() {
        val (_, activity) = ring(saved("Stretch", now.plusMinutes(30)))

        activity.findViewById<EditText>(R.id.delayEditText).setText("5")
        chooseDelayUnit(activity, R.id.menu_hour)
        // Read just before the click, so a 5 hour delay must land in [before+5h, before+5h+1min).
        // For example, before 10:00:00 gives 15:00:00 ≤ at < 15:01:00, and that moment must also
        // be among the triggers.
        val before = ZonedDateTime.now()
        activity.findViewById<Button>(R.id.delayBtn).performClick()

        val at = delayedTime("Stretch")
        assertTrue(!at.isBefore(before.plusHours(5)) && at.isBefore(before.plusHours(5).plusMinutes(1)))
        assertTrue(at.toInstant().toEpochMilli() in triggers())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun delayPressedAtOnceWaitsTenMinutes() {
        val (_, activity) = ring(saved("Call back", now.plusMinutes(30)))
        val before = ZonedDateTime.now()

        activity.findViewById<Button>(R.id.delayBtn).performClick()

        val at = delayedTime("Call back")
        assertTrue(!at.isBefore(before.plusMinutes(10)) && at.isBefore(before.plusMinutes(11)))
        assertTrue(at.toInstant().toEpochMilli() in triggers())
    }

    @Test
    fun delayedCopyKeepsWhatTheReminderPlays() {
        val (_, activity) = ring(saved("Quiet stretch", now.plusMinutes(30)) { playTitle = false; playVibration = false })

        activity.findViewById<Button>(R.id.delayBtn).performClick()

        assertEquals(listOf(false, false, true), delayed("Quiet stretch").run { listOf(playTitle, playVibration, playRingtone) })
    }

    @Test
    fun alarmOfADeletedReminderClosesItsScreen() {
        val (_, screen) = fire(saved("Cancelled trip", now.plusHours(1))) { clearTables() }
        idleUntil { screen.get().isFinishing }

        screen.pause().stop().destroy()

        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun alarmIconOfTheSystemOpensTheApp() {
        Utils.Helpers.setup(app)
        AlarmScheduler.scheduleAlarm(saved("Bus", now.plusHours(1)), vm, app)

        val show = shadowOf(app.getSystemService(AlarmManager::class.java).nextAlarmClock.showIntent)

        assertTrue(show.isActivityIntent)
        assertEquals(MainActivity::class.java.name, show.savedIntent.component!!.className)
    }

    @Test
    fun delayInSecondsIsRaisedToTheMinimumWithANotice() {
        val (_, activity) = ring(saved("Boil eggs", now.plusHours(1)))
        val delayText = activity.findViewById<EditText>(R.id.delayEditText)
        delayText.setText("10")

        chooseDelayUnit(activity, R.id.menu_second)

        assertEquals("60", delayText.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfirmDialog })
    }

    @Test
    fun headsetNextButtonEndsTheRinging() {
        val (service, activity) = ring(saved("Feed the cat", now.plusHours(1)))

        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missedRingIsLoggedAsMissed() {
        val missed = saved("Morning call", now.minusHours(1))

        Utils.syncRingLogs(listOf(missed), vm)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Morning call" to true), ringLogs())
        assertEquals(1, vm.todayCount.value)
    }
}
