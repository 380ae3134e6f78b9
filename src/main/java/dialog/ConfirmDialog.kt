package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A message with an Ok and/or a Cancel button; only the buttons in the set are shown. Ok calls
 * onConfirm and Cancel calls onCancel, and either closes the dialog.
 */
class ConfirmDialog(
    private val message: String,
    private val buttons: Set<ButtonType>,
    private val listener: ConfirmDialogListener? = null
) : DialogFragment() {

    enum class ButtonType { Ok, Cancel }

    interface ConfirmDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        if (ButtonType.Ok in buttons) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm() }
        }
        if (ButtonType.Cancel in buttons) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
        }
        return builder.create()
    }
}
