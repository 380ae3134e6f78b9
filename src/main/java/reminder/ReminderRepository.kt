package reminder

import android.content.Context

import androidx.lifecycle.U_2

import logging.Logger

import k.o0_2

/**
 * Only insertReminders catches exceptions; every other call lets DAO failures reach the caller.
 */
class ReminderRepository(private val talvevikDao: ReminderDao) {

    /**
     * Both lists are fetched once, when the repository is built.
     */
    val reminders: U_2<List<Reminder>> = talvevikDao.getAllReminders()

    suspend fun scheduleReminder(reminder: Reminder, context: Context) {
        talvevikDao.dismissReminder(reminder, context)
    }

    suspend fun deleteReminderItems(reminderItem: List<RingLog>) {
        talvevikDao.updateRingLogs(reminderItem)
    }

    @o0_2
    suspend fun insertReminder(reminder: Reminder): Long {
        return talvevikDao.insertReminder(reminder)
    }

    @o0_2
    suspend fun insertReminders(reminders: List<Reminder>): List<Long> {
        return try {
            talvevikDao.insertReminders(reminders)
        } catch (e: Exception) {
            Logger.loge(e)
            return emptyList()
        }
    }

    suspend fun insertReminderItem(reminderItem: RingLog): Long {
        return talvevikDao.insertRingLog(reminderItem)
    }

    suspend fun insertReminderItems(reminderItem: List<RingLog>): List<Long> {
        return talvevikDao.insertRingLogs(reminderItem)
    }

    val reminderItems: U_2<List<RingLog>> = talvevikDao.getRingLogs()

    fun getReminderById(id: Int): U_2<Reminder> {
        return talvevikDao.getReminderById(id)
    }

    fun searchReminders(searchText: String): U_2<List<Reminder>> {
        return talvevikDao.searchReminders(searchText)
    }

    suspend fun deleteReminder(reminder: Reminder) {
        talvevikDao.deleteReminder(reminder)
    }

    suspend fun deleteReminders(reminders: List<Reminder>) {
        talvevikDao.deleteReminders(reminders)
    }

    suspend fun deleteReminderItem(reminderItem: RingLog) {
        talvevikDao.deleteRingLog(reminderItem)
    }

}
