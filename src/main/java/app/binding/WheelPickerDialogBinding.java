package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.AppResources;
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;

import g3.b_2;
import g3.c_2;

import k.O_2;
import k.Q_2;

/**
 * Binding for wheel_picker_dialog. It has the same overlay and three RecyclerViews as
 * full_picker_dialog, but only cancel and OK buttons.
 */
public final class WheelPickerDialogBinding implements b_2 {

    @O_2
    public final FrameLayout root;

    @O_2
    public final Button cancelBtn;

    @O_2
    public final Button okBtn;

    @O_2
    public final ThreeWheelPickerOverlayView pickerOverlayView;

    @O_2
    public final RecyclerView recyclerView1;

    @O_2
    public final RecyclerView recyclerView2;

    @O_2
    public final RecyclerView recyclerView3;

    public WheelPickerDialogBinding(@O_2 FrameLayout rootView, @O_2 Button cancelBtn,
            @O_2 Button okBtn, @O_2 ThreeWheelPickerOverlayView pickerOverlayView,
            @O_2 RecyclerView recyclerView1, @O_2 RecyclerView recyclerView2,
            @O_2 RecyclerView recyclerView3) {
        this.root = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.pickerOverlayView = pickerOverlayView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }

    @O_2
    public FrameLayout getRoot() {
        return root;
    }

    @O_2
    public static WheelPickerDialogBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static WheelPickerDialogBinding inflate(@O_2 LayoutInflater inflater,
                                                   @Q_2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(AppResources.Layouts.wheel_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static WheelPickerDialogBinding bind(@O_2 View rootView) {
        int id;
        // Six lookups share one error path. Because id is reassigned before each one, the message
        // names the first missing view, checked from cancelBtn through recyclerView3.
        missingId: {
            id = AppResources.ViewIds.cancelBtn;
            Button cancelBtn = (Button) c_2.a(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.okBtn;
            Button okBtn = (Button) c_2.a(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickerOverlayView;
            // A view with this id of another class throws ClassCastException here, not the
            // missing-view error.
            ThreeWheelPickerOverlayView pickerOverlayView = (ThreeWheelPickerOverlayView) c_2.a(rootView, id);
            if (pickerOverlayView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.recyclerView1;
            RecyclerView recyclerView1 = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.recyclerView3;
            RecyclerView recyclerView3 = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after every lookup has passed.
            return new WheelPickerDialogBinding((FrameLayout) rootView, cancelBtn, okBtn,
                    pickerOverlayView, recyclerView1, recyclerView2, recyclerView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @O_2
    public View d() {
        return root;
    }
}
