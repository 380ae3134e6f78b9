/*
 * Checks that ShareReceiverActivity imports a backup zip shared to it with ACTION_SEND, and
 * ignores the same share when it arrives under another MIME type. share exports one "Dentist"
 * reminder for tomorrow to a zip and wraps the zip's content uri in an intent of the given type.
 * Each test reads the titles in the database, starts the activity, idles the main looper, and
 * reads the titles again. With application/zip, "Dentist" must be added at the end of the list;
 * with text/plain, the list must not change.
 */
package com.talvevik.talvevik.ui.reminders

import android.content.Intent
import android.os.Looper
import app.reminder.data.Reminder
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import androidx.core.content.FileProvider
import app.utils.UtilsFile
import com.talvevik.talvevik.TalvevikApplication
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another app shares a backup zip into ShareReceiverActivity. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiverActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TalvevikApplication

    private fun share(type: String): Intent {
        val reminder = Reminder().apply {
            title = "Dentist"
            setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply { zonedDateTime = ZonedDateTime.now().plusDays(1) })
        }
        // The !! makes the test fail here if the export returns null, so a null file never reaches
        // getUriForFile.
        val zip = UtilsFile.exportToZip(listOf(reminder), true, false, false, true, app)!!
        // Each test has a new cache dir: forget the roots FileProvider cached for an earlier test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The uri the app's own Share hands on.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", zip)
        return Intent(app, ShareReceiverActivity::class.java).setAction(Intent.ACTION_SEND).setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
    }

    /**
     * The synchronous DAO query runs on an IO thread while runBlocking holds the test thread until
     * the list is back, so the result is a plain list of titles.
     */
    private fun titles() = runBlocking(Dispatchers.IO) { app.reminderRepository.reminderDao.getAllRemindersSync() }.map { it.title }

    @Test
    fun sharedZipIsImported() {
        val before = titles()
        Robolectric.buildActivity(ShareReceiverActivity::class.java, share("application/zip")).setup()
        // Runs the work the activity posted to the main looper, so the import has run before the
        // titles are read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + "Dentist", titles())
    }

    @Test
    fun shareOfAnotherTypeIsLeftAlone() {
        val before = titles()
        // The intent matches the first test except for its MIME type, so only the type can explain
        // the different result.
        Robolectric.buildActivity(ShareReceiverActivity::class.java, share("text/plain")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, titles())
    }
}
