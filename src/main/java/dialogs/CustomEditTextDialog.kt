package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.NumberInputBinding

/**
 * Edits one whole number, shown first as the initial text. Ok and Cancel both pass the number in
 * the field (0 when it is empty or not a number) and close the dialog.
 */
class CustomEditTextDialog(
    private val initial: String,
    private val listener: Listener
) : DialogFragment() {

    interface Listener {
        fun onConfirm(seconds: Int)
        fun onCancel(seconds: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = NumberInputBinding.inflate(layoutInflater)
        binding.editText.setText(initial)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener.onConfirm(binding.editText.text.toString().toIntOrNull() ?: 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                listener.onCancel(binding.editText.text.toString().toIntOrNull() ?: 0)
            }
            .create()
    }
}
