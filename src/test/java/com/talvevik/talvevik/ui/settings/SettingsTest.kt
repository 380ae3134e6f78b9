/*
 * Starts MainActivity under Robolectric, moves to the settings screen through the bottom
 * navigation, and drives its preferences. The tests cover backup export and import, a shared
 * custom ringtone in the zip, sending the log, the version summary, weekend days, keeping the
 * screen on while an alarm rings, the purchase screen with no billing connection, and the user
 * guide. Before each test, FileProvider's static root cache is cleared. Before and after each
 * test, every table is emptied and the weekend is reset to days 6 and 7. The helpers idle the main
 * looper before they read the current fragment. idleUntil polls for work that finishes on other
 * threads.
 */
package com.talvevik.talvevik.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import app.reminder.data.Reminder
import app.reminder.data.RingtoneType
import app.reminder.vm.RoomViewModel
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import app.utils.Constants
import app.utils.UtilsDateTime
import app.utils.UtilsPref
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talvevik.talvevik.MainActivity
import com.talvevik.talvevik.R
import com.talvevik.talvevik.TalvevikApplication
import com.talvevik.talvevik.alarm.AlarmActivity
import com.talvevik.talvevik.alarm.AlarmService
import java.io.File
import java.time.ZonedDateTime
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The settings screen, reached from the bottom navigation: backup files, the log, and the preferences it shows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each access reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TalvevikApplication
    /**
     * Only open and exported assign this; calling current, click or the tests' activity lookups
     * before either of them throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Before
    fun forgetFileRoots() {
        // Each test has a new files dir: forget the roots FileProvider cached for an earlier test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Runs both before and after each test, so rows and a changed weekend left by one test never
     * reach the next.
     */
    @Before
    @After
    fun clear() {
        runBlocking(Dispatchers.IO) { app.database.clearAllTables() }
        UtilsDateTime.setWeekendDays(setOf(6, 7))
    }

    /**
     * Tries up to 300 times: it idles the main looper, checks done, then sleeps 10 ms, which
     * allows about 3 seconds of sleeping at most. If done is already true after the first idle, no
     * sleep happens. When the tries run out, it returns without an error and leaves the following
     * assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Idles first so the pending navigation transaction commits before the NavHostFragment's
     * primary fragment is read; the !! throws if there is still none.
     */
    private fun current(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The tests pass R.id.reminderDashboard and cast the result to PreferenceFragment, which is
     * the settings screen here.
     */
    private fun open(itemId: Int): Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = itemId
        return current()
    }

    /**
     * Finds the preference by the string resource holding its key, so the cast throws if the
     * current screen is not a PreferenceFragment. The idle afterwards lets the click's navigation
     * or dialog take place.
     */
    private fun click(fragment: Fragment, key: Int) {
        (fragment as PreferenceFragment).findPreference<Preference>(activity.getString(key))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titles() = runBlocking(Dispatchers.IO) { app.reminderRepository.reminderDao.getAllRemindersSync() }.map { it.title }

    /** Saves reminders for tomorrow, opens the settings and exports them; returns the screen and the zip. */
    private fun exported(names: List<String>, setUp: Reminder.() -> Unit = {}): Pair<Fragment, File> {
        // Each name becomes one reminder ringing tomorrow. setUp runs last inside apply, so it can
        // override any field set before it, such as the ringtone.
        for (name in names) {
            RoomViewModel(app.reminderRepository).insertReminder(Reminder().apply {
                title = name
                setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply {
                    zonedDateTime = ZonedDateTime.now().plusDays(1)
                    nextRingTime = zonedDateTime
                })
                setUp()
            })
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the LiveData list holds one reminder per name, for example two for "Dentist"
        // and "Gym", so the export sees all of them.
        idleUntil { activity.roomVm.reminders.value?.size == names.size }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.reminderDashboard
        val settings = current()

        click(settings, R.string.pref_key_export)
        // Confirms, with its positive button, the dialog that the export click opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Uses the external files dir, or filesDir when that is null; the export is looked for in
        // its exports folder.
        val exports = File(app.getExternalFilesDir(null) ?: app.filesDir, "exports")
        // Waits until the latest dialog's message names the exports path, which the test takes as
        // the sign that the zip has been written.
        idleUntil { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.contains(exports.path) == true }
        // single() throws unless the folder holds exactly one file.
        return settings to exports.listFiles()!!.single()
    }

    @Test
    fun exportedRemindersComeBackOnImport() {
        val (settings, zip) = exported(listOf("Dentist", "Gym"))

        // Deletes every reminder through the view model, then waits until the table is empty, so
        // the import starts from no rows.
        activity.roomVm.reminders.value!!.forEach { activity.roomVm.deleteReminder(it, activity) }
        idleUntil { titles().isEmpty() }
        assertEquals(emptyList<String>(), titles())

        click(settings, R.string.pref_key_import)
        // The import click must start an ACTION_OPEN_DOCUMENT request for a result. receiveResult
        // then hands back a file uri of the exported zip, as a document picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        // Waits for both rows; comparing as sets ignores the order the import writes them in.
        idleUntil { titles().size == 2 }
        assertEquals(setOf("Dentist", "Gym"), titles().toSet())
    }

    @Test
    fun remindersSharingACustomRingtoneAreExportedWithItOnce() {
        // A three-byte file under filesDir/ringtones; both reminders below name it as their custom
        // ringtone.
        File(app.filesDir, "ringtones").apply { mkdirs() }.resolve("mine.wav").writeBytes(byteArrayOf(1, 2, 3))

        val (_, zip) = exported(listOf("Dentist", "Gym")) { ringtoneType = RingtoneType.Custom; ringtoneFileName = "mine.wav" }

        // Keeps only the entries under ringtones/. One entry for two reminders means the shared
        // file is written once.
        assertEquals(listOf("ringtones/mine.wav"), ZipFile(zip).use { z -> z.entries().toList().map { it.name }.filter { it.startsWith("ringtones/") } })
    }

    @Test
    fun sendingTheLogAttachesTheLogFile() {
        val settings = open(R.id.reminderDashboard)
        // Registers an activity with a DEFAULT-category filter for ACTION_SEND of the email MIME
        // type, so a send intent of that type resolves to something.
        val mail = ComponentName("mail.example", "mail.example.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mail)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SEND, "vnd.android.cursor.dir/email").apply { addCategory(Intent.CATEGORY_DEFAULT) })

        click(settings, R.string.pref_key_send_log)
        // The send goes out as a chooser; the intent it wraps is read from EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("vnd.android.cursor.dir/email", email.type)
        // The expected attachment uri is built the same way from logs/frlog.log, so equal uris
        // show that this file is the one attached.
        val logFile = File(app.filesDir, "logs/frlog.log")
        @Suppress("DEPRECATION")
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.provider", logFile), email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun versionIsShownAndWeekendDaysChosenInGeneralSettingsAreTheWeekend() {
        val settings = open(R.id.reminderDashboard) as PreferenceFragment
        // The summary must be exactly the app name, a space and 1.0.
        assertEquals("${activity.getString(R.string.app_name)} 1.0",
            settings.findPreference<Preference>(activity.getString(R.string.pref_key_version))!!.summary)
        click(settings, R.string.pref_key_general)
        val general = current() as PreferenceFragment
        val weekend = general.findPreference<MultiSelectListPreference>(activity.getString(R.string.pref_key_weekend))!!
        // The preference holds strings while UtilsDateTime returns ints: "5" and "6" must come
        // back as 5 and 6 once the main looper has idled.
        weekend.values = setOf("5", "6")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(5, 6), UtilsDateTime.getWeekendDays())
    }

    @Test
    fun ringingKeepsTheScreenOnUnlessTurnedOffInNotificationSettings() {
        click(open(R.id.reminderDashboard), R.string.pref_key_notifications)
        val notifications = current() as PreferenceFragment
        // A reminder due now; the Long id from insertReminder becomes an Int for the activity's
        // extra.
        val id = activity.roomVm.insertReminder(Reminder().apply {
            title = "Dentist"
            setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply { zonedDateTime = ZonedDateTime.now() })
        }).toInt()
        // Every media source reports a 1000 ms duration and no preparation delay, so the player
        // the alarm uses can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Binding to AlarmService returns the binder of a created service, so the activity's
        // bindService gets a connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AlarmService::class.java),
            Robolectric.buildService(AlarmService::class.java).create().get().onBind(Intent()))
        // Builds a new AlarmActivity on each call, so the second call sees the setting as it
        // stands after the click.
        fun keepsScreenOn(): Boolean {
            val alarm = Robolectric.buildActivity(AlarmActivity::class.java,
                Intent(app, AlarmActivity::class.java).putExtra("KEY_REMINDER_ID", id)).setup().get()
            return alarm.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        }
        assertTrue(keepsScreenOn())
        // The click toggles the switch; after it, a new alarm must not set FLAG_KEEP_SCREEN_ON.
        notifications.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.pref_key_ring_enabled))!!.performClick()
        assertEquals(false, keepsScreenOn())
    }

    @Test
    fun purchaseScreenShowsTheProductsUnavailableAndTheAppStaysUnpaid() {
        click(open(R.id.reminderDashboard), R.string.pref_key_purchase)
        current() as PurchaseFragment
        val description = activity.findViewById<TextView>(R.id.descriptionTv)
        // Waits for the description to be filled in; with no billing connection, it must begin
        // with the billing_connection_failed text.
        idleUntil { description.text.isNotEmpty() }
        assertTrue(description.text.startsWith(activity.getString(R.string.billing_connection_failed)))
        // Drops the activities started so far, so the null check below covers only the five buy
        // and donate buttons.
        shadowOf(activity).clearNextStartedActivities()
        for (button in listOf(R.id.oneYearBuyBtn, R.id.lifetimeBuyBtn, R.id.donate10Btn, R.id.donate50Btn, R.id.donate100Btn)) {
            activity.findViewById<View>(button).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // No button may start an activity, and the purchased flag must stay false both in
        // UtilsPref and in the default shared preferences.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(UtilsPref.purchased)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(Constants.PURCHASED_KEY, false))
    }

    @Test
    fun userGuideOpensOnItsFirstPage() {
        click(open(R.id.reminderDashboard), R.string.pref_key_user_guide)
        current() as UserGuideFragment
        val page = activity.findViewById<WebView>(R.id.userGuideWebView)
        // The web view must have loaded the English guide from the app's assets. The next line
        // checks that this asset exists and contains an h1 heading.
        assertEquals("file:///android_asset/en/user_guide.htm", shadowOf(page).lastLoadedUrl)
        assertTrue(app.assets.open("en/user_guide.htm").reader().readText().contains("<h1>"))
    }
}
