/*
 * Keeps a boolean array in step with a multi-choice dialog by writing each item's checked state at
 * that item's index.
 */
package app.utils;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checkedItems;

    public MultiChoiceListener(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The index must be below the array length, or this throws ArrayIndexOutOfBoundsException.
        this.checkedItems[which] = isChecked;
    }
}
