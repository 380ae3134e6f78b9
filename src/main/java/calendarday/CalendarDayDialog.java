/*
 * Shows a month-length and day picker in a dialog and passes the user's choice to a listener
 * supplied by the caller. The constructor only stores the context, the two initial values and the
 * listener. onCreate builds a CalendarDayWheelPickerView from them and wraps the listener so that
 * each pick or cancel is forwarded before the dialog dismisses itself. It then sets the window
 * background and stops an outside touch from closing the dialog.
 */
package calendarday;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talvevik.talvevik.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayDialog extends AlertDialog {
    public final Context hostContext;
    public final String firstValue;
    /**
     * Receives the picker's result, and every callback to it is followed by dismiss().
     */
    public final OnDialogDayPickedListener listener;
    public final String secondValue;

    /**
     * onDayPicked gets the selected values of the first and second wheel, in that order.
     */
    public interface OnDialogDayPickedListener {
        void onCancel();

        void onDayPicked(@NotNull String str, @NotNull String str2);
    }

    public CalendarDayDialog(@NotNull Context ctx, @NotNull String first, @NotNull String second, @NotNull OnDialogDayPickedListener onItemSetListener) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(onItemSetListener, "onItemSetListener");
        this.hostContext = ctx;
        this.firstValue = first;
        this.secondValue = second;
        this.listener = onItemSetListener;
    }

    @NotNull
    public final Context getHostContext() {
        return this.hostContext;
    }

    @NotNull
    public final String getFirst() {
        return this.firstValue;
    }

    @NotNull
    public final String getSecond() {
        return this.secondValue;
    }

    @NotNull
    public final OnDialogDayPickedListener getListener() {
        return this.listener;
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a visible item count of 5. The wrapper forwards each result before dismissing, so
        // the owner gets the value while the dialog is still showing.
        setContentView(new CalendarDayWheelPickerView(this.hostContext, this.firstValue, this.secondValue, null, 0, 5, new CalendarDayWheelPickerView.OnDayPickedListener() {
            @Override
            public void onDayPicked(@NotNull String first, @NotNull String second) {
                Intrinsics.checkNotNullParameter(first, "first");
                Intrinsics.checkNotNullParameter(second, "second");
                CalendarDayDialog.this.listener.onDayPicked(first, second);
                CalendarDayDialog.this.dismiss();
            }

            @Override
            public void onCancel() {
                CalendarDayDialog.this.listener.onCancel();
                CalendarDayDialog.this.dismiss();
            }
        }));
        // getWindow may return null, so the window and its decor view are checked before the
        // background drawable is applied.
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.drawable.dialog_background);
            }
        }
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }
}
