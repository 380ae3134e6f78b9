/*
 * Holds a screen's reminder and ring-log state and forwards edits to ReminderRepository. The
 * reminder list is a MediatorLiveData fed by the repository's reminder stream and by a refresh
 * trigger. Search queries are turned into repository queries through switchMap. Updates and
 * deletes run as coroutines in viewModelScope, while inserts block the caller until the new row
 * ids come back.
 */
package app.reminder.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.reminder.data.ReminderRepository
import app.reminder.data.Reminder
import app.reminder.data.RingLog
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoomViewModel(private val repository: ReminderRepository) : ViewModel() {

    /**
     * Only this class writes to the mediator; outside code reads it through the read-only
     * reminders view.
     */
    private val _reminders = MediatorLiveData<List<Reminder>>()
    val reminders: LiveData<List<Reminder>> get() = _reminders
    private val refreshTrigger = MutableLiveData<Unit>()

    @JvmField var todayReminders = MutableLiveData<List<Reminder>>()
    @JvmField var upcomingReminders = MutableLiveData<List<Reminder>>()
    @JvmField var pastReminders = MutableLiveData<List<Reminder>>()
    private val searchQuery = MutableLiveData<String>()
    /**
     * Each new query swaps in a fresh repository LiveData and stops forwarding from the previous
     * query's source.
     */
    val searchResults: LiveData<List<Reminder>> = searchQuery.switchMap { searchReminders(it) }
    @JvmField var ringLogs: LiveData<List<RingLog>> = repository.ringLogs

    @JvmField var todayCount = MutableLiveData(0)
    @JvmField var upcomingCount = MutableLiveData(0)
    @JvmField var pastCount = MutableLiveData(0)
    @JvmField var ringLogCount = MutableLiveData(0)
    @JvmField var ringCount = MutableLiveData(0)
    val nativeAds: MutableList<NativeAd> = ArrayList()
    @JvmField var loading = MutableLiveData(false)

    init {
        // The repository source is attached first, so the list flows without any refresh; a
        // refresh trigger only re-attaches that same source.
        _reminders.addSource(repository.reminders, this::postReminders)
        _reminders.addSource(refreshTrigger, this::refreshReminders)
    }


    private fun postReminders(list: List<Reminder>) {
        _reminders.value = list
    }

    private fun searchReminders(query: String): LiveData<List<Reminder>> {
        return repository.searchReminders(query)
    }

    // Re-attaches the repository source so observers receive the current list again.
    private fun refreshReminders(unit: Unit) {
        // MediatorLiveData throws if a source already added is added again with a different
        // callback, so the old link must be removed before postRemindersValue is attached.
        _reminders.removeSource(repository.reminders)
        _reminders.addSource(repository.reminders, this::postRemindersValue)
    }
    private fun postRemindersValue(list: List<Reminder>) {
        _reminders.value = list
    }

    /**
     * The returned Job lets callers wait for or cancel the delete, and viewModelScope cancels it
     * when the ViewModel is cleared.
     */
    fun deleteReminder(reminder: Reminder, context: Context): Job {
        return viewModelScope.launch {
            repository.deleteReminderWithCleanup(reminder, context)
        }
    }

    fun updateReminder(reminder: Reminder): Job {
        return viewModelScope.launch {
            repository.updateReminder(reminder)
        }
    }

    fun updateReminders(reminders: List<Reminder>): Job {
        return viewModelScope.launch {
            repository.updateReminders(reminders)
        }
    }

    /**
     * runBlocking holds the calling thread until the DAO insert finishes, so the generated row id
     * can be returned directly.
     */
    fun insertReminder(reminder: Reminder): Long {
        return runBlocking {
            repository.reminderDao.insertReminder(reminder)
        }
    }

    fun insertReminders(reminders: List<Reminder>): List<Long> {
        return runBlocking {
            repository.insertReminders(reminders)
        }
    }

    /**
     * Goes straight to the DAO, bypassing any repository-level handling.
     */
    fun getReminderById(id: Int): LiveData<Reminder> {
        return repository.reminderDao.getReminderById(id)
    }

    fun deleteRingLogs(ringLogs: List<RingLog>): Job {
        return viewModelScope.launch {
            repository.deleteRingLogs(ringLogs)
        }
    }

    fun updateRingLog(ringLog: RingLog): Job {
        return viewModelScope.launch {
            repository.updateRingLog(ringLog)
        }
    }

    fun insertRingLog(ringLog: RingLog): Long {
        return runBlocking {
            repository.reminderDao.insertRingLog(ringLog)
        }
    }

    fun insertRingLogs(ringLogs: List<RingLog>): List<Long> {
        return runBlocking {
            repository.reminderDao.insertRingLogs(ringLogs)
        }
    }

    fun triggerRefresh() {
        // Setting value must happen on the main thread, and each call fires refreshReminders even
        // when the value is Unit again.
        refreshTrigger.value = Unit
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    override fun onCleared() {
        // Each ad collected in nativeAds is destroyed here, when the ViewModel is cleared.
        nativeAds.forEach { it.destroy() }
    }

}
