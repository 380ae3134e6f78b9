package chinesedatepicker

import android.app.AlertDialog
import android.content.Context
import android.icu.util.ChineseCalendar
import android.os.Bundle
import chinesedatepicker.ChineseDatePickerOptions.ChineseDatePickerButton
import com.talvevik.talvevik.R

/**
 * A lunar date picker with the buttons in the set. Ok calls onDateSet and closes; Add calls
 * onDateAdded and stays open; every move of the wheels calls onDateChanged.
 */
class ChineseDatePickerDialog(
    context: Context,
    private val initial: ChineseCalendar,
    private val buttons: Set<ChineseDatePickerButton>,
    private val listener: ChineseDatePickerDialogListener
) : AlertDialog(context) {

    interface ChineseDatePickerDialogListener {
        fun onDateChanged(date: ChineseCalendar) {}
        fun onDateSet(date: ChineseCalendar)
        fun onDateAdded(date: ChineseCalendar) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ChineseDatePickerView(context, initial, buttons, listener) { dismiss() })
        window?.decorView?.setBackgroundResource(R.drawable.dialog_background)
        setCanceledOnTouchOutside(false)
    }
}
