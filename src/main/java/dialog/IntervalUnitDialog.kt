/*
 * Shows the Advance values as a single-choice list labelled from string resources, with the
 * current unit checked. A tap passes that value to the listener and dismisses the dialog.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.reminder.data.Advance
import com.talvevik.talvevik.R

/**
 * One choice among the interval units, the current one checked. Picking a unit reports it and
 * closes the dialog.
 */
class IntervalUnitDialog(
    private val current: Advance?,
    private val fragment: Fragment,
    private val listener: IntervalUnitListener
) : DialogFragment() {

    interface IntervalUnitListener {
        fun onIntervalUnitSelected(intervalUnit: Advance)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val units = Advance.entries
        // getValue throws for any Advance value missing from LABELS, so each unit needs an entry
        // there.
        val labels = units.map { fragment.getString(LABELS.getValue(it)) }.toTypedArray()
        // When current is null or not in the list, indexOf gives -1 and no item is checked.
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, units.indexOf(current)) { dialog, which ->
                listener.onIntervalUnitSelected(units[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        /**
         * The list order comes from Advance.entries, not from this map.
         */
        private val LABELS = mapOf(
            Advance.Year to R.string.year,
            Advance.Month to R.string.month,
            Advance.Week to R.string.week,
            Advance.Day to R.string.day,
            Advance.Hour to R.string.hour,
            Advance.Minute to R.string.minute,
            Advance.Second to R.string.second
        )
    }
}
