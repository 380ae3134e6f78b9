package datepicker

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import com.talvevik.talvevik.R
import datepicker.DatePickerOptions.DatePickerButton
import java.time.LocalDate

/**
 * A Gregorian date picker with the buttons in the set. Ok calls onDateSet and closes; Add calls
 * onDateAdded and stays open; every move of the wheels calls onDateChanged.
 */
class DatePickerDialog(
    context: Context,
    private val initial: LocalDate,
    private val buttons: Set<DatePickerButton>,
    private val listener: DatePickerDialogListener
) : AlertDialog(context) {

    interface DatePickerDialogListener {
        fun onDateChanged(date: LocalDate) {}
        fun onDateSet(date: LocalDate)
        fun onDateAdded(date: LocalDate) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DatePickerView(context, initial, buttons, listener) { dismiss() })
        window?.decorView?.setBackgroundResource(R.drawable.dialog_background)
        setCanceledOnTouchOutside(false)
    }
}
