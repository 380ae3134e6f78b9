/*
 * Wheel-based picker view for a lunar date, with year, month and day wheels and optional Ok,
 * Cancel, Now and Add buttons. Choosing a year rebuilds the month wheel, which then rebuilds the
 * day wheel. A change on the day wheel reports the date to the listener. The months list maps each
 * month-wheel row to a (month, leap) pair and must stay in step with the month adapter's items.
 * Buttons call the listener with date(), and call onClose where they close.
 */
package chinesedatepicker

import android.content.Context
import android.icu.util.ChineseCalendar
import android.icu.util.TimeZone
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FullPickerDialogBinding
import app.utils.Constants
import app.utils.LunarCalendarData
import chinesedatepicker.ChineseDatePickerOptions.ChineseDatePickerButton
import datepicker.DatePickerView.Companion.ChangeObserver
import datepicker.DatePickerView.Companion.MIN_YEAR
import datepicker.DatePickerView.Companion.VISIBLE_ITEMS
import datepicker.DatePickerView.Companion.select
import datepicker.DatePickerView.Companion.setUpWheel
import datepicker.DatePickerView.Companion.visibleIf
import wheel.DayWheelAdapter

/**
 * Lunar year, month and day wheels. The month wheel holds the twelve months with the year's leap
 * month after the month it repeats; the day wheel follows the length of the chosen month. Every
 * change of the date is reported through onDateChanged.
 */
class ChineseDatePickerView(
    context: Context,
    initial: ChineseCalendar,
    buttons: Set<ChineseDatePickerButton>,
    private val listener: ChineseDatePickerDialog.ChineseDatePickerDialogListener,
    private val onClose: () -> Unit
) : FrameLayout(context) {

    private val binding = FullPickerDialogBinding.inflate(LayoutInflater.from(context), this, true)
    private val yearAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
    private val monthAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
    private val dayAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)

    // (month 1-12, leap flag 0/1) of each row of the month wheel
    private var months = listOf<Pair<Int, Int>>()

    /**
     * The change observers are registered only after setDate, so filling the wheels for the first
     * time reaches none of them.
     */
    init {
        setUpWheel(binding.recyclerView1, yearAdapter)
        setUpWheel(binding.recyclerView2, monthAdapter)
        setUpWheel(binding.recyclerView3, dayAdapter)
        yearAdapter.setItems((MIN_YEAR..Constants.MAX_YEAR).map { it.toString() })
        setDate(initial)
        // A new year keeps the chosen (month, leap) pair where that year still has it, and also
        // keeps the day.
        yearAdapter.registerAdapterDataObserver(ChangeObserver { updateMonths(month()) })
        // A new month keeps the day number, clamped to the new month's length.
        monthAdapter.registerAdapterDataObserver(ChangeObserver { updateDays(dayAdapter.getSelectedIndex() + 1) })
        dayAdapter.registerAdapterDataObserver(ChangeObserver { listener.onDateChanged(date()) })

        binding.okBtn.visibility = visibleIf(ChineseDatePickerButton.Ok in buttons)
        binding.cancelBtn.visibility = visibleIf(ChineseDatePickerButton.Cancel in buttons)
        binding.nowBtn.visibility = visibleIf(ChineseDatePickerButton.Now in buttons)
        binding.addBtn.visibility = visibleIf(ChineseDatePickerButton.Add in buttons)
        binding.okBtn.setOnClickListener {
            listener.onDateSet(date())
            onClose()
        }
        binding.cancelBtn.setOnClickListener { onClose() }
        // A fresh ChineseCalendar holds the current time, so the wheels move to today.
        binding.nowBtn.setOnClickListener { setDate(ChineseCalendar()) }
        binding.addBtn.setOnClickListener { listener.onDateAdded(date()) }
    }

    /**
     * Builds the calendar from the selected year, the (month, leap) pair of the selected month row
     * and the selected day, in the default time zone.
     */
    fun date(): ChineseCalendar {
        val (month, leap) = month()
        return LunarCalendarData.createCalendarDate(year(), month, leap, dayAdapter.getSelectedIndex() + 1, TimeZone.getDefault().id)
    }

    private fun year() = yearAdapter.getSelectedItem().toInt()

    private fun month() = months[monthAdapter.getSelectedIndex()]

    private fun setDate(date: ChineseCalendar) {
        select(binding.recyclerView1, yearAdapter, yearAdapter.indexOf(LunarCalendarData.toSexagenaryIndex(date).toString()))
        // ChineseCalendar.MONTH counts from 0, so 1 is added to match the 1-12 months of the month
        // wheel. IS_LEAP_MONTH is 0 or 1.
        updateMonths(Pair(date.get(ChineseCalendar.MONTH) + 1, date.get(ChineseCalendar.IS_LEAP_MONTH)), date.get(ChineseCalendar.DAY_OF_MONTH))
    }

    // Rebuilds the month wheel for the chosen year; a leap month the year lacks becomes its plain month.
    private fun updateMonths(month: Pair<Int, Int>, day: Int = dayAdapter.getSelectedIndex() + 1) {
        val leapMonth = LunarCalendarData.getLeapMonth(year())
        val names = LunarCalendarData.getMonthNames(context)
        val leapNames = LunarCalendarData.getLeapMonthNames(context)
        // For example, a leap month of 4 gives (1,0)…(4,0),(4,1),(5,0)…(12,0), which is 13 rows. A
        // year without a leap month gives 12 rows.
        months = (1..12).flatMap { if (it == leapMonth) listOf(Pair(it, 0), Pair(it, 1)) else listOf(Pair(it, 0)) }
        // The name arrays are indexed by month minus 1, and leap rows take their label from
        // leapNames.
        monthAdapter.setItems(months.map { if (it.second == 1) leapNames[it.first - 1] else names[it.first - 1] })
        // If the year lacks the pair, for example (4,1) in a year whose leap month is not 4, the
        // plain (4,0) row is chosen instead.
        val index = months.indexOf(month).takeIf { it >= 0 } ?: months.indexOf(Pair(month.first, 0))
        select(binding.recyclerView2, monthAdapter, index + VISIBLE_ITEMS / 2)
        updateDays(day)
    }

    // Rebuilds the day wheel for the chosen month, keeping the day where it still exists.
    private fun updateDays(day: Int) {
        val (month, leap) = month()
        val length = LunarCalendarData.getMonthLength(year(), month, leap)
        dayAdapter.setItems((1..length).map { it.toString() })
        // Day 30 in a 29-day month selects 29.
        select(binding.recyclerView3, dayAdapter, dayAdapter.indexOf(minOf(day, length).toString()))
    }
}
