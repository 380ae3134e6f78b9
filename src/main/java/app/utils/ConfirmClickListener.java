/*
 * Dialog button handler that gives the callback the boolean selection array it was built with,
 * whichever button was pressed.
 */
package app.utils;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super boolean[], Unit> callback;
    public final boolean[] selections;

    public ConfirmClickListener(Function1<? super boolean[], Unit> callback, boolean[] selections) {
        this.callback = callback;
        this.selections = selections;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field holds the same array object, so the callback sees any changes made to it
        // before the click, such as those from a shared MultiChoiceListener.
        this.callback.invoke(this.selections);
    }
}
