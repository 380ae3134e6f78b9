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
 * Binding for full_picker_dialog: a FrameLayout root with four buttons, the overlay view and three
 * RecyclerViews, all required.
 */
public final class FullPickerDialogBinding implements b_2 {

    @O_2
    public final FrameLayout root;

    @O_2
    public final Button addBtn;

    @O_2
    public final Button cancelBtn;

    @O_2
    public final Button nowBtn;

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

    public FullPickerDialogBinding(@O_2 FrameLayout rootView, @O_2 Button addBtn,
            @O_2 Button cancelBtn, @O_2 Button nowBtn, @O_2 Button okBtn,
            @O_2 ThreeWheelPickerOverlayView pickerOverlayView,
            @O_2 RecyclerView recyclerView1, @O_2 RecyclerView recyclerView2,
            @O_2 RecyclerView recyclerView3) {
        this.root = rootView;
        this.addBtn = addBtn;
        this.cancelBtn = cancelBtn;
        this.nowBtn = nowBtn;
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
    public static FullPickerDialogBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static FullPickerDialogBinding inflate(@O_2 LayoutInflater inflater,
                                                  @Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only sets layout params. Adding happens
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layouts.full_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static FullPickerDialogBinding bind(@O_2 View rootView) {
        int id;
        // Eight lookups share one error path. id is reassigned before each lookup, so the message
        // names the first missing view in this order: addBtn, cancelBtn, nowBtn, okBtn,
        // pickerOverlayView, recyclerView1, recyclerView2, recyclerView3.
        missingId: {
            id = AppResources.ViewIds.addBtn;
            Button addBtn = (Button) c_2.a(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cancelBtn;
            Button cancelBtn = (Button) c_2.a(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nowBtn;
            Button nowBtn = (Button) c_2.a(rootView, id);
            if (nowBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.okBtn;
            Button okBtn = (Button) c_2.a(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickerOverlayView;
            // A view with this id of a different class throws ClassCastException here rather than
            // the missing-view error.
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

            // The root must be a FrameLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new FullPickerDialogBinding((FrameLayout) rootView, addBtn, cancelBtn, nowBtn,
                    okBtn, pickerOverlayView, recyclerView1, recyclerView2, recyclerView3);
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
