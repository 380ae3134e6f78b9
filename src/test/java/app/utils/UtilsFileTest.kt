/*
 * Exercises UtilsFile against the app's Room database under Robolectric. One test logs an error
 * through the app's logger and polls the file that getLogFile names until the line appears. The
 * other saves a one-time reminder with a voice memo and exports it to a zip. It then deletes the
 * memo, imports the zip and checks the copied row and the restored memo. The tables are cleared
 * before and after each test, so the row counts start from what the test itself inserts.
 */
package app.utils

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.reminder.data.Reminder
import app.reminder.vm.RepositoryViewModelFactory
import app.reminder.vm.RoomViewModel
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import com.talvevik.talvevik.TalvevikApplication
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A backup zip made by exportToZip comes back through importFromUri as new rows with their memo. */
@RunWith(RobolectricTestRunner::class)
class UtilsFileTest {

    // The database is a process-wide singleton, so other tests in this JVM would see these rows.
    @Before
    @After
    fun clearDatabase() = runBlocking(Dispatchers.IO) {
        (org.robolectric.RuntimeEnvironment.getApplication() as com.talvevik.talvevik.TalvevikApplication).database.clearAllTables()
    }

    @Test
    fun logFileIsTheOneTheAppWrites() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The app logs from level 6 (errors) up.
        logging.Logger.error("log file check")
        val file = UtilsFile.getLogFile(context)
        // The file printer writes from its own thread.
        for (i in 0 until 50) {
            // Existence is checked first because the file may not be created yet; 50 passes of 100
            // ms give the writer about five seconds before the test fails.
            if (file.exists() && file.readText().contains("log file check")) return
            Thread.sleep(100)
        }
        throw AssertionError("nothing logged to $file")
    }

    @Test
    fun exportThenImportRoundTrip() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val repository = (activity.application as TalvevikApplication).reminderRepository
        val dao = repository.reminderDao
        val roomVm = RepositoryViewModelFactory(repository).create(RoomViewModel::class.java)
        // withNano(0) drops the fraction of a second, so the later comparison of instants does not
        // depend on how many sub-second digits the export keeps.
        val ringAt = ZonedDateTime.now().plusDays(2).withNano(0)
        val reminder = Reminder().apply {
            title = "Dentist"
            voiceFileName = "dentist.3gp"
            setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply { zonedDateTime = ringAt })
        }
        // The memo is written with known text so the import can be judged by content.
        val memo = reminder.getVoiceFileNamed("dentist.3gp", activity).apply { writeText("memo") }
        roomVm.insertReminder(reminder)
        val before = runBlocking(Dispatchers.IO) { dao.getAllRemindersSync() }

        // The zip is built from the rows read back from the database, so they carry the ids Room
        // assigned.
        val zip = UtilsFile.exportToZip(before, true, true, true, false, activity)!!
        // With the memo deleted, its text can only come back from the zip.
        memo.delete()
        UtilsFile.importFromUri(Uri.fromFile(zip), roomVm, activity, activity.supportFragmentManager)

        val after = runBlocking(Dispatchers.IO) { dao.getAllRemindersSync() }
        // Import adds rows instead of replacing them: one reminder exported and imported gives two
        // rows, the original and its copy.
        assertEquals(before.size * 2, after.size)
        // The copy is taken as the last row, which relies on the order getAllRemindersSync
        // returns.
        val copy = after.last()
        assertEquals("Dentist", copy.title)
        // Instants are compared, so the check passes as long as the moment survives the round
        // trip, whatever zone object comes back.
        assertEquals(ringAt.toInstant(), (copy.getSchedule() as OnetimeSchedule).zonedDateTime.toInstant())
        assertEquals("memo", memo.readText())
    }
}
