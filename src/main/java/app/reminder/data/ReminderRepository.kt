/*
 * Wraps one ReminderDao: reads come back as LiveData, and writes are suspend calls that each pass
 * their arguments to a single DAO method. The reminder and ring-log streams are taken from the DAO
 * while the repository is being built, so the DAO must be usable by then.
 */
package app.reminder.data

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

import logging.Logger


/**
 * Only insertReminders catches exceptions; every other call lets DAO failures reach the caller.
 */
class ReminderRepository(private val talvevikDao: ReminderDao) {

    /**
     * Exposes the same DAO instance the repository wraps.
     */
    val reminderDao: ReminderDao get() = talvevikDao

    /**
     * Both lists are fetched once, when the repository is built.
     */
    val reminders: LiveData<List<Reminder>> = talvevikDao.getAllReminders()

    suspend fun deleteReminderWithCleanup(reminder: Reminder, context: Context) {
        // Delegates to dismissReminder rather than deleteReminder, and also passes along the
        // context.
        talvevikDao.dismissReminder(reminder, context)
    }

    suspend fun deleteRingLogs(reminderItem: List<RingLog>) {
        talvevikDao.deleteRingLogs(reminderItem)
    }

    @WorkerThread
    suspend fun insertReminder(reminder: Reminder): Long {
        return talvevikDao.insertReminder(reminder)
    }

    @WorkerThread
    suspend fun insertReminders(reminders: List<Reminder>): List<Long> {
        return try {
            talvevikDao.insertReminders(reminders)
        } catch (e: Exception) {
            // Rethrows cancellation so the coroutine still stops, instead of the cancellation
            // turning into an empty result.
            if (e is CancellationException) throw e
            Logger.loge(e)
            // An empty result marks a failed batch, but callers cannot tell it apart from an empty
            // input list.
            return emptyList()
        }
    }

    suspend fun insertReminderItem(reminderItem: RingLog): Long {
        return talvevikDao.insertRingLog(reminderItem)
    }

    suspend fun insertReminderItems(reminderItem: List<RingLog>): List<Long> {
        return talvevikDao.insertRingLogs(reminderItem)
    }

    val ringLogs: LiveData<List<RingLog>> = talvevikDao.getRingLogs()

    /**
     * Unlike the two list properties, this asks the DAO anew on every call, using the given id.
     */
    fun getReminderById(id: Int): LiveData<Reminder> {
        return talvevikDao.getReminderById(id)
    }

    fun searchReminders(searchText: String): LiveData<List<Reminder>> {
        return talvevikDao.searchReminders(searchText)
    }

    suspend fun deleteReminder(reminder: Reminder) {
        talvevikDao.deleteReminder(reminder)
    }

    suspend fun updateReminder(reminder: Reminder) {
        talvevikDao.updateReminder(reminder)
    }

    suspend fun updateReminders(reminders: List<Reminder>) {
        talvevikDao.updateReminders(reminders)
    }

    suspend fun updateRingLog(reminderItem: RingLog) {
        talvevikDao.updateRingLog(reminderItem)
    }

}

