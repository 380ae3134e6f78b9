/*
 * Shows a month-and-day picker inside an AlertDialog and passes its outcome back to the caller.
 * The constructor only stores the calendar type, the two starting texts and the caller's listener.
 * onCreate builds a MonthDayPickerView from them with five visible rows. It forwards the picker's
 * confirm or cancel to that listener and then dismisses the dialog.
 */
package app.calendar.picker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.schedule.CalendarType;

import com.talvevik.talvevik.R;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public final class MonthDayPickerDialog extends AlertDialog {
    @NotNull
    public final Context context;
    @NotNull
    public final CalendarType calendarType;
    @NotNull
    public final OnItemSetListener listener;
    @NotNull
    public final String secondText;
    @NotNull
    public final String thirdText;

    /**
     * second and third go to the picker as its starting month and day texts; no view is built
     * until onCreate.
     */
    public MonthDayPickerDialog(@NotNull Context context, @NotNull CalendarType first, @NotNull String second, @NotNull String third, @NotNull OnItemSetListener onItemSetListener) {
        super(context);
        this.context = context;
        this.calendarType = first;
        this.secondText = second;
        this.thirdText = third;
        this.listener = onItemSetListener;
    }

    @NotNull
    public final Context getCtx() {
        return this.context;
    }

    @NotNull
    public final CalendarType getCalendarType() {
        return this.calendarType;
    }

    @NotNull
    public final OnItemSetListener getListener() {
        return this.listener;
    }

    @NotNull
    public final String getSecondText() {
        return this.secondText;
    }

    @NotNull
    public final String getThirdText() {
        return this.thirdText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null attribute set, style 0 and row count 5 are the same values the view's shorter
        // constructors pass on.
        MonthDayPickerView pickerView = new MonthDayPickerView(this.context, this.calendarType, this.secondText, this.thirdText, null, 0, 5, new MonthDayPickerView.PickerListener() {
            @Override
            public void onItemSet(CalendarType type, String string1, String string2) {
                // The caller's listener runs before dismiss, so it is called while the dialog is
                // still showing.
                MonthDayPickerDialog.this.listener.onItemSet(type,string1, string2);
                MonthDayPickerDialog.this.dismiss();
            }

            @Override
            public void onCancel() {
                MonthDayPickerDialog.this.listener.onCancel();
                MonthDayPickerDialog.this.dismiss();
            }
        });
        this.setContentView(pickerView);
        // getWindow can return null, and the decor view is checked too, so the translucent
        // background is set only when both exist.
        Window currentWindow = this.getWindow();
        if (currentWindow != null) {
            View currentView = currentWindow.getDecorView();
            if (currentView != null) {
                currentView.setBackgroundResource(R.color.base_bg_color_trans);
            }
        }

        // A tap outside the picker does not close the dialog.
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Gets the picker's result: onItemSet receives the chosen type and the month and day texts as
     * shown on the wheels, and onCancel follows the picker's cancel button.
     */
    public interface OnItemSetListener {
                void onItemSet(@NotNull CalendarType type, @NotNull String month, @NotNull String day);
                void onCancel();
    }
}
