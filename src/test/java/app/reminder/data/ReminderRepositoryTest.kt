/*
 * Robolectric tests that drive the real TalvevikApplication database and repository. One test
 * checks an update, a delete with its voice-file cleanup, and ring-log deletion. The other stores
 * a daily time and reads it back under the German default locale. Both tests run on Dispatchers.IO
 * inside runBlocking, and the tables are cleared before and after each test.
 */
package app.reminder.data

import org.robolectric.RuntimeEnvironment
import app.schedule.DailySchedule
import app.schedule.ScheduleType
import com.talvevik.talvevik.TalvevikApplication
import java.io.File
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repository over its Room database: updates update, deletes delete. */
@RunWith(RobolectricTestRunner::class)
class ReminderRepositoryTest {

    // The database is a process-wide singleton, so other tests in this JVM would see these rows.
    @Before
    @After
    fun clearDatabase() = runBlocking(Dispatchers.IO) {
        (org.robolectric.RuntimeEnvironment.getApplication() as com.talvevik.talvevik.TalvevikApplication).database.clearAllTables()
    }

    /**
     * Each reminder built here rings daily at 06:45 every 3 days, and the asserts read these
     * values back.
     */
    private fun reminder(title: String) = Reminder().apply {
        this.title = title
        setSchedule(ScheduleType.Daily, DailySchedule().apply { localTime = LocalTime.of(6, 45); every = 3 })
    }

    @Test
    fun updateDeleteAndRingLogClear() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication() as TalvevikApplication
        val database = context.database
        val repository = context.reminderRepository
        val dao = repository.reminderDao

        val first = reminder("Water the plants")
        // insertReminder returns the new row id, which is kept on the object so the later update
        // and delete reach that row.
        first.id = repository.insertReminder(first).toInt()
        val second = reminder("Call home")
        second.voiceFileName = "memo.3gp"
        // A real file is written under the voice name, so the cleanup has something to remove.
        val voice = second.getVoiceFileNamed("memo.3gp", context).apply { writeText("voice") }
        second.id = repository.insertReminder(second).toInt()

        first.title = "Water the garden"
        repository.updateReminder(first)
        repository.deleteReminderWithCleanup(second, context)

        val stored = dao.getAllRemindersSync()
        assertEquals(listOf("Water the garden"), stored.map { it.title })
        assertEquals(3, (stored[0].getSchedule() as DailySchedule).every)
        // Checks the file on disk, which deleteReminderWithCleanup must have removed.
        assertFalse(File(voice.path).exists())

        val now = ZonedDateTime.now()
        // Id 0 lets the database assign the ids; the delete below gets new objects that share only
        // those ids with the stored rows.
        val ids = dao.insertRingLogs(listOf(RingLog(0, now, "a", true), RingLog(0, now, "b", false)))
        repository.deleteRingLogs(ids.map { RingLog(it.toInt(), now, "", false) })
        // Counted with raw SQL, so the check does not go through the DAO.
        database.query("SELECT COUNT(*) FROM RingLog", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun storedTimeReadsBackUnderAnotherLocale() = runBlocking(Dispatchers.IO) {
        val repository = (RuntimeEnvironment.getApplication() as TalvevikApplication).reminderRepository
        // The previous default is saved here and restored in finally, so later tests keep their
        // locale.
        val locale = Locale.getDefault()
        repository.insertReminder(reminder("Water the plants"))
        try {
            // Reading under a different locale than the write shows the stored time does not
            // depend on locale formatting.
            Locale.setDefault(Locale.GERMANY)
            val stored = repository.reminderDao.getAllRemindersSync()
            assertEquals(LocalTime.of(6, 45), (stored[0].getSchedule() as DailySchedule).localTime)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
