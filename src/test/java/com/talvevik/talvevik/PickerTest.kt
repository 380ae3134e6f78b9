/*
 * Drives the app's picker dialogs directly on a bare AppCompatActivity. Each test opens a dialog
 * with a starting value, optionally turns a wheel, presses the confirm button, then checks what
 * the listener received and whether the dialog closed. Wheels are moved by setting their
 * DayWheelAdapter's selected position, so no touch scrolling is needed. The cases cover a time
 * with seconds, a February 29 moved to a year without it, lunar dates with and without a leap
 * month, a lunar yearly month and day, a monthly day above thirty, and a week and weekday pair.
 */
package com.talvevik.talvevik

import android.app.Dialog
import android.icu.util.ChineseCalendar
import android.icu.util.TimeZone
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.calendar.picker.MonthDayPickerDialog
import calendarday.CalendarDayDialog
import weekdaypicker.WeekdayPickerDialog
import app.schedule.CalendarType
import app.timepicker.TimePickerDialog
import app.utils.LunarCalendarData
import chinesedatepicker.ChineseDatePickerDialog
import chinesedatepicker.ChineseDatePickerOptions.ChineseDatePickerButton
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions.DatePickerButton
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wheel.DayWheelAdapter

// The pickers need no more of the app than its resources and theme.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickerTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own activity
     * and its dialogs do not carry over.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: Dialog) {
        dialog.show()
        // Idling the main looper runs whatever show posted before the test touches the dialog's
        // views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects a row as a wheel does when the user's scroll comes to rest on it. */
    private fun turn(dialog: Dialog, wheelId: Int, item: String) {
        val adapter = dialog.findViewById<RecyclerView>(wheelId).adapter as DayWheelAdapter
        // The wheel is found by its RecyclerView id and moved by label, so items are matched as
        // their displayed strings.
        adapter.setSelectedPosition(adapter.indexOf(item))
    }

    @Test
    fun timePickerReturnsTheTimeItOpenedWith() {
        var picked: LocalTime? = null
        // Seconds are part of the start time, so the check shows the picker hands back the full
        // value and not just hours and minutes.
        val dialog = TimePickerDialog(activity, LocalTime.of(7, 5, 9)) { picked = it }
        show(dialog)
        dialog.findViewById<Button>(R.id.ok_button).performClick()
        assertEquals(LocalTime.of(7, 5, 9), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dateDayFollowsTheLengthOfTheChosenMonth() {
        var picked: LocalDate? = null
        val dialog = DatePickerDialog(activity, LocalDate.of(2024, 2, 29), setOf(DatePickerButton.Ok, DatePickerButton.Cancel),
            object : DatePickerDialog.DatePickerDialogListener {
                override fun onDateSet(date: LocalDate) { picked = date }
            })
        show(dialog)
        // Only the year is turned, from 2024 to 2023, leaving February 29, which 2023 lacks; the
        // result 2023-02-28 shows the day is held to the month's last day.
        turn(dialog, R.id.recyclerView1, "2023")
        dialog.findViewById<Button>(R.id.okBtn).performClick()
        assertEquals(LocalDate.of(2023, 2, 28), picked)
        // Pressing OK both reports the date and closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lunarLeapMonthIsOfferedOnlyInTheYearThatHasIt() {
        val picked = mutableListOf<ChineseCalendar>()
        // 2023 repeats its second lunar month; the picker opens on the 15th of that leap month.
        val leap = LunarCalendarData.createCalendarDate(2023, 2, 1, 15, TimeZone.getDefault().id)
        val dialog = ChineseDatePickerDialog(activity, leap, setOf(ChineseDatePickerButton.Ok, ChineseDatePickerButton.Add),
            object : ChineseDatePickerDialog.ChineseDatePickerDialogListener {
                override fun onDateSet(date: ChineseCalendar) { picked.add(date) }
                override fun onDateAdded(date: ChineseCalendar) { picked.add(date) }
            })
        show(dialog)
        // Add reports the opening leap-month date through onDateAdded; the same dialog is then
        // used to turn the year and press OK.
        dialog.findViewById<Button>(R.id.addBtn).performClick()
        // 2024 has no leap second month, so the second result keeps month 2 and day 15 with the
        // leap flag 0.
        turn(dialog, R.id.recyclerView1, "2024")
        dialog.findViewById<Button>(R.id.okBtn).performClick()

        // Each date becomes the value of toSexagenaryIndex, the one-based month
        // (ChineseCalendar.MONTH counts from zero), the leap flag and the day, so both results
        // compare as plain lists.
        val fields = picked.map { listOf(LunarCalendarData.toSexagenaryIndex(it), it.get(ChineseCalendar.MONTH) + 1,
            it.get(ChineseCalendar.IS_LEAP_MONTH), it.get(ChineseCalendar.DAY_OF_MONTH)) }
        assertEquals(listOf(listOf(2023, 2, 1, 15), listOf(2024, 2, 0, 15)), fields)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun yearlyDayPickerOpensOnALeapMonth() {
        var picked: List<Any>? = null
        // The month is passed as the label getMonthName returns, the same form onItemSet hands
        // back.
        val leapFourth = LunarCalendarData.getMonthName(activity, "L4")
        val dialog = MonthDayPickerDialog(activity, CalendarType.Chinese, leapFourth, "15", object : MonthDayPickerDialog.OnItemSetListener {
            override fun onItemSet(type: CalendarType, month: String, day: String) { picked = listOf(type, month, day) }
            override fun onCancel() {}
        })
        show(dialog)
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
        // Confirming without turning returns the type, the leap-month label and the day unchanged,
        // so the dialog could open on that leap month.
        assertEquals(listOf(CalendarType.Chinese, leapFourth, "15"), picked)
    }

    @Test
    fun monthlyDayPickerKeepsTheThirtyFirstWithinAThirtyDayMonth() {
        var picked: List<String>? = null
        // The month is given as the month_30_days label, which limits the day wheel to that
        // length.
        val thirtyDays = activity.getString(R.string.month_30_days)
        val dialog = CalendarDayDialog(activity, thirtyDays, "31", object : CalendarDayDialog.OnDialogDayPickedListener {
            override fun onDayPicked(str: String, str2: String) { picked = listOf(str, str2) }
            override fun onCancel() {}
        })
        show(dialog)
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
        // Opening on 31 under that label gives 30 on confirm, so the day is held to the label's
        // thirty days.
        assertEquals(listOf(thirtyDays, "30"), picked)
    }

    @Test
    fun weekdayPickerReportsZeroBasedWeekAndDay() {
        var picked: List<Int>? = null
        // Both inputs are labels: the week label made from 2 and the weekday short name at index
        // 1.
        val dialog = WeekdayPickerDialog(activity, LunarCalendarData.getWeekLabel(activity, 2),
            LunarCalendarData.getWeekdayShortNames()[1], object : WeekdayPickerDialog.WeekdayPickerListener {
                override fun onWeekdayPicked(week: Int, day: Int) { picked = listOf(week, day) }
                override fun onCancel() {}
            })
        show(dialog)
        dialog.findViewById<Button>(R.id.okBtn).performClick()
        // The week label built from 2 comes back as 1 and short name index 1 as 1, so the week is
        // reported one lower than the number its label was made from.
        assertEquals(listOf(1, 1), picked)
        assertFalse(dialog.isShowing)
    }
}
