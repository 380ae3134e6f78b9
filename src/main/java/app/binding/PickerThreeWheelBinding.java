/*
 * Holds typed references to the views of the three-wheel picker layout: a FrameLayout root, three
 * buttons, an overlay view and three RecyclerViews. The inflate methods inflate the layout and
 * hand the root to bind, which can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find, so any instance it
 * returns has every field set. getRoot and getRootLayout return the same root object.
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
import com.talvevik.talvevik.custom.wheelpicker.ThreeWheelPickerOverlayView;

public final class PickerThreeWheelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button nowBtn;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final ThreeWheelPickerOverlayView pickerOverlay;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * Stores the views as given with no checks; bind is the path that ensures none is null.
     */
    public PickerThreeWheelBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button nowBtn, @NonNull Button okBtn,
            @NonNull ThreeWheelPickerOverlayView pickerOverlayView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull RecyclerView recyclerView3) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.nowBtn = nowBtn;
        this.okBtn = okBtn;
        this.pickerOverlay = pickerOverlayView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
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
    public static PickerThreeWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerThreeWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that parent only supplies layout parameters;
        // attaching is done separately below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_picker_three_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerThreeWheelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Any break leaves this block and skips the return, reaching the throw below.
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.nowBtn;
            Button nowBtn = ViewBindings.findChildViewById(rootView, id);
            if (nowBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.pickerOverlay;
            ThreeWheelPickerOverlayView pickerOverlay = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout or this cast throws ClassCastException.
            return new PickerThreeWheelBinding((FrameLayout) rootView, cancelBtn, nowBtn, okBtn,
                    pickerOverlay, recyclerView1, recyclerView2, recyclerView3);
        }
        // Resolves the numeric id to its full resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
