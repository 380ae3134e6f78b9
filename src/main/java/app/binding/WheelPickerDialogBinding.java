/*
 * Inflates the wheel_picker_dialog layout and keeps typed references to its OK and cancel buttons,
 * a ThreeWheelPickerOverlayView and three RecyclerViews under a FrameLayout root. The inflate
 * overloads inflate unattached, optionally add the view to the parent, then pass it to bind. bind
 * checks the six children in a fixed order and builds the binding only if each is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WheelPickerDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final ThreeWheelPickerOverlayView pickerOverlayView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    public WheelPickerDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button okBtn, @NonNull ThreeWheelPickerOverlayView pickerOverlayView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull RecyclerView recyclerView3) {
        this.root = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.pickerOverlayView = pickerOverlayView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because inflation never attaches, bind always gets the layout root; attachToParent true
     * requires a non-null parent or addView throws.
     */
    @NonNull
    public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wheel_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed; a layout lacking
        // recyclerView3 is reported only after the first five views were found.
        int id;
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.pickerOverlayView;
            // A view with this id but of another class fails here with ClassCastException rather
            // than with the missing-id message.
            ThreeWheelPickerOverlayView pickerOverlayView = (ThreeWheelPickerOverlayView) ViewBindings.findChildViewById(rootView, id);
            if (pickerOverlayView == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws even though every child
            // was found.
            return new WheelPickerDialogBinding((FrameLayout) rootView, cancelBtn, okBtn,
                    pickerOverlayView, recyclerView1, recyclerView2, recyclerView3);
        }
        // The numeric id is turned into its resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @NonNull
    public View d() {
        return root;
    }
}
