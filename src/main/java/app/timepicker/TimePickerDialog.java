package app.timepicker;

import Bd.l_2;
import Bd.m_2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talvevik.talvevik.AppResources;

import gc.L_2;

import java.time.LocalTime;

public final class TimePickerDialog extends AlertDialog {

    @l_2
    public final Context context;

    @l_2
    public final LocalTime localTime;

    @l_2
    public final OnTimeSetListener onTimeSetListener;

    public TimePickerDialog(@l_2 Context ctx, @l_2 LocalTime localTime, @l_2 OnTimeSetListener onTimeSetListener) {
        super(ctx);
        context = ctx;
        this.localTime = localTime;
        this.onTimeSetListener = onTimeSetListener;
    }

    @l_2
    public final Context getCtx() {
        return context;
    }

    @l_2
    public final LocalTime getLocalTime() {
        return localTime;
    }

    @l_2
    public final OnTimeSetListener getOnTimeSetListener() {
        return onTimeSetListener;
    }

    @Override
    public void onCreate(@m_2 Bundle bundle) {
        super.onCreate(bundle);
        // Cancel only dismisses; visibleItemCount 5 matches the view's default.
        setContentView(new TimeWheelPickerView(context, localTime, null, 0, 5, new TimeWheelPickerView.TimeClickListener() {
            @Override
            public void onCancel() {
                TimePickerDialog.this.dismiss();
            }

            @Override
            public void onTimeConfirmed(@l_2 LocalTime localTime) {
                L_2.p(localTime, "localTime");
                // The listener gets the time before the dialog is dismissed.
                TimePickerDialog.this.getOnTimeSetListener().onTimeSet(localTime);
                TimePickerDialog.this.dismiss();
            }
        }));
        Window window = getWindow();
        // getWindow may return null, and the background is then left unchanged.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(AppResources.drawable.dialog_background);
            }
        }
        // Touches outside the dialog do not close it, so a stray tap cannot discard the chosen
        // time.
        setCanceledOnTouchOutside(false);
    }

    public interface OnTimeSetListener {
        void onTimeSet(@l_2 LocalTime localTime);
    }
}
