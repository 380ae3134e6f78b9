/*
 * Dialog button handler that reports a cancel by calling the callback with null instead of a
 * selection array.
 */
package app.utils;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super boolean[], Unit> callback;

    public CancelClickListener(Function1<? super boolean[], Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Null lets the callback tell a cancel apart from ConfirmClickListener, which passes a
        // real array.
        this.callback.invoke(null);
    }
}
