/*
 * Typed view holder for the two-wheel picker layout: a FrameLayout root, cancel and OK buttons, an
 * overlay view and two RecyclerViews. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, then calls bind. bind checks the five children in order (cancel, OK,
 * overlay, first and second list) and throws naming the first absent one. A returned instance
 * therefore has all fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.talvevik.talvevik.custom.wheelpicker.TwoWheelPickerOverlayView;

public final class PickerTwoWheelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final TwoWheelPickerOverlayView pickerOverlay;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * The parameter pickerOverlayView is stored in the field pickerOverlay; no null checks happen
     * here.
     */
    public PickerTwoWheelBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button okBtn, @NonNull TwoWheelPickerOverlayView pickerOverlayView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.pickerOverlay = pickerOverlayView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PickerTwoWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerTwoWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_picker_two_wheel, parent, false);
        if (attachToParent) {
            // The root is added to parent only after inflating with attach false, so bind always
            // receives the layout root rather than parent; parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerTwoWheelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss; for example, if both okBtn and recyclerView2 are absent,
        // id still equals R.id.okBtn at the break, so the message names okBtn only.
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.pickerOverlay;
            TwoWheelPickerOverlayView pickerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pickerOverlay == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; any other root type throws ClassCastException
            // here.
            return new PickerTwoWheelBinding((FrameLayout) rootView, cancelBtn, okBtn, pickerOverlay,
                    recyclerView1, recyclerView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
