/*
 * Dialog that hosts a TimeWheelPickerView seeded with a given time and reports the chosen time
 * through OnTimeSetListener. The view is built in onCreate. Its cancel callback only dismisses,
 * while its confirm callback first passes the time to the listener and then dismisses, so the
 * listener sees the value before the dialog closes.
 */
package app.timepicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talvevik.talvevik.R;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;

public final class TimePickerDialog extends AlertDialog {

    @NotNull
    public final Context context;

    @NotNull
    public final LocalTime localTime;

    @NotNull
    public final OnTimeSetListener onTimeSetListener;

    public TimePickerDialog(@NotNull Context ctx, @NotNull LocalTime localTime, @NotNull OnTimeSetListener onTimeSetListener) {
        super(ctx);
        context = ctx;
        this.localTime = localTime;
        this.onTimeSetListener = onTimeSetListener;
    }

    @NotNull
    public final Context getCtx() {
        return context;
    }

    @NotNull
    public final LocalTime getLocalTime() {
        return localTime;
    }

    @NotNull
    public final OnTimeSetListener getOnTimeSetListener() {
        return onTimeSetListener;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The picker gets null attributes, style 0 and 5 visible rows, and the anonymous listener
        // ties the picker's buttons to this dialog.
        setContentView(new TimeWheelPickerView(context, localTime, null, 0, 5, new TimeWheelPickerView.TimeClickListener() {
            @Override
            public void onCancel() {
                TimePickerDialog.this.dismiss();
            }

            @Override
            public void onTimeConfirmed(@NotNull LocalTime localTime) {
                Intrinsics.checkNotNullParameter(localTime, "localTime");
                TimePickerDialog.this.getOnTimeSetListener().onTimeSet(localTime);
                TimePickerDialog.this.dismiss();
            }
        }));
        // The window may be null, so the background is set only when both it and its decor view
        // exist.
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.drawable.dialog_background);
            }
        }
        // Taps outside do not close the dialog, which leaves the picker's own buttons as the way
        // out.
        setCanceledOnTouchOutside(false);
    }

    public interface OnTimeSetListener {
        void onTimeSet(@NotNull LocalTime localTime);
    }
}
