package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * A spinning wheel shown while work runs; it cannot be cancelled, only dismissed by the caller.
 */
class ProgressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()).apply { isIndeterminate = true })
            .create()
    }
}
