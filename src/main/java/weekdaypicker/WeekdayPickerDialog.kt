/*
 * Builds a two-wheel AlertDialog that fills the week-of-month and weekday wheels from
 * LunarCalendarData and centres each wheel on the label passed in. The wheels are read only when
 * Ok is pressed. A label missing from its list leaves that wheel on the adapter's starting
 * selection, the first item.
 */
package weekdaypicker

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.binding.PickerTwoWheelBinding
import app.utils.LunarCalendarData
import com.talvevik.talvevik.R
import com.talvevik.talvevik.custom.wheelpicker.WheelLayoutManager
import wheel.DayWheelAdapter
import wheel.WheelSnapper

/**
 * Two wheels: the week of the month and the weekday (Monday first). Ok reports both as 0-based
 * indexes; Cancel reports onCancel. Either closes the dialog.
 */
class WeekdayPickerDialog(
    context: Context,
    private val nthLabel: String,
    private val weekdayLabel: String,
    private val listener: WeekdayPickerListener
) : AlertDialog(context) {

    interface WeekdayPickerListener {
        fun onWeekdayPicked(week: Int, day: Int)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PickerTwoWheelBinding.inflate(layoutInflater)
        val weekAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
        val weekdayAdapter = DayWheelAdapter(VISIBLE_ITEMS, context)
        setUpWheel(binding.recyclerView1, weekAdapter, LunarCalendarData.getWeekNames(context), nthLabel)
        setUpWheel(binding.recyclerView2, weekdayAdapter, LunarCalendarData.getWeekdayShortNames(), weekdayLabel)
        binding.okBtn.setOnClickListener {
            // getSelectedIndex drops the two blank rows, so the first item of each list reports 0.
            listener.onWeekdayPicked(weekAdapter.getSelectedIndex(), weekdayAdapter.getSelectedIndex())
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        setContentView(binding.root)
        // The window's background is replaced with the app's dialog drawable.
        window?.decorView?.setBackgroundResource(R.drawable.dialog_background)
        // A tap outside does not close the dialog; the listener is called only from the two
        // buttons.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Besides the layout and snapping that DatePickerView.setUpWheel also does, this fills the
     * items and centres the initial label.
     */
    private fun setUpWheel(wheel: RecyclerView, adapter: DayWheelAdapter, items: List<String>, selected: String) {
        wheel.layoutManager = WheelLayoutManager(context)
        wheel.adapter = adapter
        wheel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) WheelSnapper.snapToCenter(recyclerView)
            }
        })
        adapter.setItems(items)
        val position = adapter.indexOf(selected)
        if (position >= 0) {
            WheelSnapper.scrollToItem(wheel, position)
            adapter.setSelectedPosition(position)
        }
    }

    companion object {
        /**
         * Five rows in view, so the adapter pads each end with two blank rows.
         */
        const val VISIBLE_ITEMS = 5
    }
}
