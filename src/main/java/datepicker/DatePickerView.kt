/*
 * Builds a date picker from three wheels, and date() reads their selection back into a LocalDate.
 * The init block fills the year and month wheels and moves all three wheels to the initial date.
 * Only after that does it register the observers, so this first setup reports nothing. From then
 * on, a stop on the year or month wheel rebuilds the day wheel. Reselecting the day reports the
 * date through onDateChanged, and the Ok and Add buttons read the same date().
 */
package datepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FullPickerDialogBinding
import app.utils.Constants
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager
import datepicker.DatePickerOptions.DatePickerButton
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import wheel.DayWheelAdapter
import wheel.WheelSnapper

/**
 * Year, month and day wheels; the day wheel follows the length of the chosen month. Every change
 * of the date is reported through onDateChanged.
 */
class DatePickerView(
    context: Context,
    initial: LocalDate,
    buttons: Set<DatePickerButton>,
    private val listener: DatePickerDialog.DatePickerDialogListener,
    private val onClose: () -> Unit
) : FrameLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding = FullPickerDialogBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * With VISIBLE_ITEMS 5, each wheel has two blank rows at each end.
     */
    private val yearAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
    private val monthAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
    private val dayAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)

    init {
        setUpWheel(binding.recyclerView1, yearAdapter)
        setUpWheel(binding.recyclerView2, monthAdapter)
        setUpWheel(binding.recyclerView3, dayAdapter)
        yearAdapter.setItems((MIN_YEAR..Constants.MAX_YEAR).map { it.toString() })
        // Index 0 is January, in the default locale's short names.
        monthAdapter.setItems(Month.entries.map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) })
        setDate(initial)
        // A year or month change also reaches the listener, because updateDays reselects a day and
        // so fires the day observer.
        yearAdapter.registerAdapterDataObserver(ChangeObserver { updateDays() })
        monthAdapter.registerAdapterDataObserver(ChangeObserver { updateDays() })
        dayAdapter.registerAdapterDataObserver(ChangeObserver { listener.onDateChanged(date()) })

        binding.okBtn.visibility = visibleIf(DatePickerButton.Ok in buttons)
        binding.cancelBtn.visibility = visibleIf(DatePickerButton.Cancel in buttons)
        binding.nowBtn.visibility = visibleIf(DatePickerButton.Now in buttons)
        binding.addBtn.visibility = visibleIf(DatePickerButton.Add in buttons)
        binding.okBtn.setOnClickListener {
            listener.onDateSet(date())
            onClose()
        }
        binding.cancelBtn.setOnClickListener { onClose() }
        // The observers are registered by now, so this move rebuilds the days and reports the new
        // date.
        binding.nowBtn.setOnClickListener { setDate(LocalDate.now()) }
        // Unlike Ok, this does not call onClose, so several dates can be passed on in turn.
        binding.addBtn.setOnClickListener { listener.onDateAdded(date()) }
    }

    /**
     * Each index is the padded selection minus two. For example, a month wheel at adapter position
     * 4 gives index 2, so month 3 (March).
     */
    fun date(): LocalDate =
        LocalDate.of(yearAdapter.getSelectedItem().toInt(), monthAdapter.getSelectedIndex() + 1, dayAdapter.getSelectedIndex() + 1)

    private fun setDate(date: LocalDate) {
        select(binding.recyclerView1, yearAdapter, yearAdapter.indexOf(date.year.toString()))
        // The months are in calendar order, so the adapter position is the 0-based month plus the
        // padding: June gives 5 + 2 = 7.
        select(binding.recyclerView2, monthAdapter, date.monthValue - 1 + VISIBLE_ITEMS / 2)
        // The day list is rebuilt for the new year and month before the day is chosen, so the 29th
        // exists when February of a leap year is set.
        updateDays(date.dayOfMonth)
    }

    // Rebuilds the day wheel for the chosen year and month, keeping the day where it still exists.
    private fun updateDays(day: Int = dayAdapter.getSelectedIndex() + 1) {
        // For example, 2023-02 gives 28 and 2024-02 gives 29. The default day is read from the old
        // list, before it is rebuilt.
        val length = YearMonth.of(yearAdapter.getSelectedItem().toInt(), monthAdapter.getSelectedIndex() + 1).lengthOfMonth()
        dayAdapter.setItems((1..length).map { it.toString() })
        // A day past the month's end is cut back: the 31st in April becomes "30", at adapter
        // position 31 after the two blank rows.
        select(binding.recyclerView3, dayAdapter, dayAdapter.indexOf(minOf(day, length).toString()))
    }

    // Also used by the lunar date picker, whose wheels work the same way.
    companion object {
        const val VISIBLE_ITEMS = 5
        const val MIN_YEAR = 1901

        /**
         * GONE rather than INVISIBLE, so a hidden button leaves no gap.
         */
        fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

        /**
         * Centres the row first, then selects it; the selection fires the adapter's onChanged
         * observers.
         */
        internal fun select(wheel: RecyclerView, adapter: DayWheelAdapter, position: Int) {
            WheelSnapper.scrollToItem(wheel, position)
            adapter.setSelectedPosition(position)
        }

        internal fun setUpWheel(wheel: RecyclerView, adapter: DayWheelAdapter) {
            wheel.layoutManager = WheelLayoutManager(wheel.context)
            wheel.adapter = adapter
            // When a drag or fling stops, snapToCenter centres and selects the nearest row, which
            // drives the same observers as select.
            wheel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) WheelSnapper.snapToCenter(recyclerView)
                }
            })
        }

        /**
         * Only onChanged is overridden, so the range notifications from setItems pass it by, and
         * only a selection change triggers onChange.
         */
        internal class ChangeObserver(private val onChange: () -> Unit) : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = onChange()
        }
    }
}
