/*
 * Reschedules reminders after a device reboot. The app's reminder repository backs a RoomViewModel
 * kept in a standalone ViewModelStore, and an observer is attached to its reminders without a
 * lifecycle. The first list that arrives goes to the nested observer, which detaches itself and
 * passes the active reminders to AlarmScheduler.
 */
package com.talvevik.talvevik

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.reminder.data.Reminder
import app.reminder.vm.RepositoryViewModelFactory
import app.reminder.vm.RoomViewModel
import com.talvevik.talvevik.alarm.AlarmScheduler

/**
 * A [BroadcastReceiver] that listens for device reboot to reschedule reminders.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.let {
                // The cast throws ClassCastException unless the application object is a
                // TalvevikApplication.
                val repo = (it.applicationContext as TalvevikApplication).reminderRepository
                val factory = RepositoryViewModelFactory(repo)
                val owner = ViewModelStore()
                val viewModel =
                    ViewModelProvider(owner, factory)[RoomViewModel::class.java]
                val observer = RescheduleObserver(viewModel, it)
                viewModel.reminders.observeForever(observer)
            }
        }
    }

    private class RescheduleObserver(private val viewModel:RoomViewModel, private val context: Context): Observer<List<Reminder>> {
        override fun onChanged(value: List<Reminder>) {
            // Detaching first makes the rescheduling run once; an observeForever observer
            // otherwise stays registered for every later emission.
            viewModel.reminders.removeObserver(this)
            // For example, with three reminders of which one is inactive, only the two active ones
            // are scheduled.
            val activeReminders = value.filter { it.isActive }
            AlarmScheduler.scheduleAll(activeReminders, viewModel, context)
        }

    }
}
