/*
 * Tests the home lists through HomeSupport. Before each test, three one-time reminders are
 * inserted, and the test waits until the Active tab shows (3) and three rows are laid out. The
 * tests flip a row's switch, search by part of a title, and use selection mode to duplicate or
 * delete. They also check that mute is restored after an activity restart and that the ring log
 * can be marked read or cleared. Data changes go through Room on other threads, so each changing
 * step is followed by waitUntil on a tab count or on the rows.
 */
package com.talvevik.talvevik

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.CheckBox
import android.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import app.reminder.data.RingLog
import app.utils.UtilsPref
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderListsTest {
    private lateinit var home: HomeSupport
    private val active get() = home.activity.getString(R.string.active)
    private val disabled get() = home.activity.getString(R.string.disabled)

    @Before
    fun threeReminders() {
        // Reset first so a mute flag left by another test in the same process does not affect this
        // one.
        UtilsPref.muted = false
        home = HomeSupport()
        home.insertReminders("Buy milk", "Call mom", "Pay rent")
        home.waitUntil("three active rows") { home.tabText(0) == "$active(3)" && home.titles(0).size == 3 }
    }

    @After
    fun unmute() {
        UtilsPref.muted = false
    }

    private fun menu(id: Int) {
        // clickMenuItem runs the activity's options-menu handling for the id, as a tap on that
        // toolbar item would.
        shadowOf(home.activity).clickMenuItem(id)
        home.idle()
    }

    private fun answerDialog(which: Int) {
        // The latest dialog is cast to the framework AlertDialog, the type these confirmations are
        // built as here.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(which).performClick()
        home.idle()
    }

    private fun check(title: String) {
        // row(0, title) lays out the Active page before searching, so the checkbox is found on a
        // bound row.
        home.row(0, title).findViewById<CheckBox>(R.id.checkBox).performClick()
    }

    @Test
    fun disablingOneMovesItToDisabledAndCancelsItsAlarm() {
        // The alarms are counted before the switch is flipped, so the later absence of the id
        // means a cancellation, not an alarm that was never set.
        home.waitUntil("three alarms") { home.alarmIds().size == 3 }
        // alarmIds reports request codes, which this test compares with the reminder id.
        val id = home.activity.roomVm.todayReminders.value!!.first { it.title == "Call mom" }.id

        home.row(0, "Call mom").findViewById<SwitchCompat>(R.id.activeSw).performClick()

        home.waitUntil("the move") { home.tabText(0) == "$active(2)" && home.tabText(1) == "$disabled(1)" }
        assertFalse(home.alarmIds().contains(id))
        home.showPage(1)
        home.waitUntil("the disabled row") { home.titles(1) == listOf("Call mom") }
    }

    @Test
    fun searchFindsByPartOfTheTitleAndAnEmptySearchShowsAll() {
        val toolbar = home.activity.findViewById<MaterialToolbar>(R.id.toolbar)
        val item = toolbar.menu.findItem(R.id.search)
        item.expandActionView()
        val search = item.actionView as SearchView
        // The action view is expanded and un-iconified before querying, as a user opening the
        // search would.
        search.isIconified = false
        home.idle()

        // Of the three titles, only Buy milk contains "mil", so one row shows the filter matches
        // part of a title.
        search.setQuery("mil", true)
        home.waitUntil("one found") { home.titles(0) == listOf("Buy milk") }

        // The empty query is not submitted, yet all three rows return, so the filter follows text
        // changes and not only submits.
        search.setQuery("", false)
        home.waitUntil("all shown") { home.titles(0).size == 3 }
    }

    @Test
    fun selectingTwoAndDuplicatingAddsTwoCopies() {
        // Selection mode is switched on from the menu; duplicate and delete then act on the
        // checked rows.
        menu(R.id.selectMode)
        check("Buy milk")
        check("Pay rent")
        menu(R.id.duplicate)
        // Duplicating asks for confirmation first; the positive button goes ahead.
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // Three rows plus two copies gives five.
        home.waitUntil("five active") { home.tabText(0) == "$active(5)" }
        home.waitUntil("five rows") { home.titles(0).size == 5 } // the list's diff lands after the count
        assertEquals(2, home.titles(0).count { it == "Buy milk" })
        assertEquals(2, home.titles(0).count { it == "Pay rent" })
    }

    @Test
    fun deletingAsksFirstCancelKeepsAndConfirmRemoves() {
        menu(R.id.selectMode)
        check("Pay rent")
        menu(R.id.delete)
        // The negative answer keeps everything: after idling, the count still reads 3.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        home.idle()
        assertEquals("$active(3)", home.tabText(0))

        // The row stays checked after the cancelled dialog, so delete is asked again without
        // reselecting.
        menu(R.id.delete)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        home.waitUntil("two active") { home.tabText(0) == "$active(2)" }
        home.waitUntil("two rows") { home.titles(0).size == 2 } // the list's diff lands after the count
        assertFalse(home.titles(0).contains("Pay rent"))
    }

    @Test
    fun muteSurvivesARestart() {
        menu(R.id.mute)
        assertTrue(UtilsPref.muted)
        // The first activity is taken through pause, stop and destroy before a second one starts.
        home.controller.pause().stop().destroy()

        UtilsPref.muted = false // a new process starts with the flag unset
        HomeSupport()
        // The in-memory flag was cleared just before, so true here can only come from what the app
        // stored.
        assertTrue(UtilsPref.muted)
    }

    @Test
    fun markingTheRingLogReadClearsTheMissedMarks() {
        val log = home.activity.getString(R.string.log)
        // With one log inserted with true as its last argument, the log tab reaching (1) shows it
        // is counted as missed.
        home.activity.roomVm.insertRingLogs(listOf(RingLog(0, ZonedDateTime.now(), "Buy milk", true)))
        home.waitUntil("one missed ring") { home.tabText(3) == "$log(1)" }
        home.showPage(3).requireView().findViewById<Button>(R.id.gotItBtn).performClick()

        // Marking read removes only the missed mark; the row itself is still listed afterwards.
        home.waitUntil("no missed ring") { home.activity.roomVm.ringLogs.value!!.none { it.isMissed } }
        assertEquals(listOf("Buy milk"), home.titles(3))
    }

    @Test
    fun clearingTheRingLogEmptiesIt() {
        val now = ZonedDateTime.now()
        // One entry of each flag value, so clearing is shown to remove both kinds.
        home.activity.roomVm.insertRingLogs(listOf(RingLog(0, now, "Buy milk", true), RingLog(0, now, "Call mom", false)))
        val log = home.showPage(3)
        home.waitUntil("two rings") { home.titles(3).size == 2 }

        log.requireView().findViewById<Button>(R.id.clearAllBtn).performClick()
        // Idling lets the confirmation dialog show before it is answered.
        home.idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // Both the shown rows and the view model's ringLogs must be empty, so the data behind the
        // list is gone as well.
        home.waitUntil("an empty log") { home.titles(3).isEmpty() && home.activity.roomVm.ringLogs.value!!.isEmpty() }
    }
}
