/*
 * Starts MainActivity through HomeSupport and checks the reminders home. One test checks its
 * toolbar title, selected bottom item and four tabs with their counts. Another checks that a
 * one-time reminder whose time passed yesterday is counted and listed under Done and not under
 * Active. The last checks that a second MainActivity launched with the
 * KEY_NAVIGATE_TO_EDIT_REMINDER_ID extra ends on the editor with that reminder in
 * ZoneStateViewModel. Counts are filled in from the database on other threads, so each test waits
 * on a tab label before asserting.
 */
package com.talvevik.talvevik

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.reminder.vm.ZoneStateViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startsOnTheRemindersHomeWithFourCountedTabs() {
        val home = HomeSupport()
        val a = home.activity
        // The log tab is the one waited on; once it reads (0), the other three tabs are asserted
        // without further waiting.
        home.waitUntil("the log count") { home.tabText(3) == a.getString(R.string.log) + "(0)" }

        assertEquals(a.getString(R.string.app_name), a.findViewById<MaterialToolbar>(R.id.toolbar).title.toString())
        assertEquals(R.id.reminder_list, a.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        assertEquals(4, home.tabs.tabCount)
        assertEquals(a.getString(R.string.active) + "(0)", home.tabText(0))
        assertEquals(a.getString(R.string.disabled) + "(0)", home.tabText(1))
        assertEquals(a.getString(R.string.done) + "(0)", home.tabText(2))
        // titles(0) lays out the first page's list and collects the row titles, so an empty list
        // means no rows were bound.
        assertEquals(emptyList<String>(), home.titles(0))
    }

    @Test
    fun aReminderWhoseTimeHasPassedIsListedAsDone() {
        val home = HomeSupport()
        // daysAhead = -1 puts the one-time schedule a day in the past, while its nextRingTime is
        // computed from now.
        home.insertReminders("Buy milk", daysAhead = -1)
        home.waitUntil("the done count") { home.tabText(2) == home.activity.getString(R.string.done) + "(1)" }
        home.showPage(2)
        home.waitUntil("the done row") { home.titles(2) == listOf("Buy milk") }
        assertEquals(home.activity.getString(R.string.active) + "(0)", home.tabText(0))
    }

    @Test
    fun theEditLaunchExtraOpensThatReminderInTheEditor() {
        val home = HomeSupport()
        home.insertReminders("Buy milk")
        home.waitUntil("the row") { home.tabText(0) == home.activity.getString(R.string.active) + "(1)" }
        // single() fails unless the active list holds exactly the one inserted reminder, so the id
        // taken is unambiguous.
        val id = home.activity.roomVm.todayReminders.value!!.single().id

        val intent = Intent(home.activity, MainActivity::class.java).putExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID", id)
        // The second activity is built from the intent, so its launch handling sees the extra.
        val second = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = (second.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController
        home.waitUntil("the editor") { nav.currentDestination?.id == R.id.add_edit_reminder_fragment }
        // The state is read from the second activity's own ZoneStateViewModel, the one its editor
        // uses.
        assertEquals("Buy milk", ViewModelProvider(second)[ZoneStateViewModel::class.java].state.value!!.title)
    }
}
