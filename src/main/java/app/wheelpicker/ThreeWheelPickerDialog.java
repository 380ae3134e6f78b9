/*
 * Wraps ThreeWheelPicker in an AlertDialog. The constructor only stores the host context, the
 * three starting strings and an ItemSetListener; onCreate builds the picker from them and sets it
 * as the content view. The picker's confirm and cancel are forwarded to the ItemSetListener, and
 * each then dismisses the dialog.
 */
package app.wheelpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.talvevik.R;

final public class ThreeWheelPickerDialog extends AlertDialog {
    static public interface ItemSetListener {
        public abstract void onSelected(int firstIndex, int secondIndex, int thirdIndex);
        public abstract void onCancel();
    }

    /**
     * The Context exactly as passed in; the picker is built with it rather than with the dialog's
     * getContext().
     */
    @NonNull public final Context context;
    @NonNull public final String initialFirst;
    @NonNull public final String initialSecond;
    @NonNull public final String initialThird;
    @NonNull public final ItemSetListener itemSetListener;

    @NonNull
    final public Context getHostContext() {
        return this.context;
    }

    @NonNull
    final public String getInitialFirst() {
        return this.initialFirst;
    }

    @NonNull
    final public ItemSetListener getItemSetListener() {
        return this.itemSetListener;
    }

    @NonNull
    final public String getInitialSecond() {
        return this.initialSecond;
    }

    @NonNull
    final public String getInitialThird() {
        return this.initialThird;
    }

    public ThreeWheelPickerDialog(@NonNull Context ctx, @NonNull String first, @NonNull String second, @NonNull String third, @NonNull ItemSetListener onItemSetListener) {
        super(ctx);
        this.context=ctx;
        this.initialFirst=first;
        this.initialSecond=second;
        this.initialThird=third;
        this.itemSetListener=onItemSetListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is built in onCreate, so it exists only once the dialog is created. Null
        // attrs, style 0 and 5 visible items match the defaults of the shortest picker
        // constructor.
        this.setContentView(
                new ThreeWheelPicker(this.getHostContext(),this.getInitialFirst(), this.getInitialSecond(), this.getInitialThird(),  null, 0, 5, new ThreeWheelPicker.SelectionListener() {
                    @Override
                     public void onSelected(int firstIndex, int secondIndex,int thirdIndex) {
                        itemSetListener.onSelected(firstIndex, secondIndex,thirdIndex);
                        // The listener runs before dismiss, while the dialog is still showing.
                        dismiss();
                    }
                     @Override
                     public void onCancel() {
                         itemSetListener.onCancel();
                         dismiss();
                     }
                 })
        );

        Window window = this.getWindow();
        // getWindow can return null, so the decor background is set to the fg_dark color only when
        // a window exists.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.color.fg_dark);
            }
        }
        // Touches outside the window do not close the dialog, which leaves the picker's buttons as
        // the on-screen way to close it.
        this.setCanceledOnTouchOutside(false);
    }
}
