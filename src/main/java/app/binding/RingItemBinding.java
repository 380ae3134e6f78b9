/*
 * Typed view holder for a ring list item: a LinearLayout root with an ordinal text view and a
 * date-time text view. inflate inflates the item layout, optionally adds it to the parent and
 * calls bind. bind checks the two text views in order and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class RingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Refers to the same object as rootView; bind fills both fields from the root.
     */
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView ordinalTv;
    @NonNull
    public final TextView ringDateTimeTv;

    public RingItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
            @NonNull TextView ordinalTv, @NonNull TextView ringDateTimeTv) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ordinalTv = ordinalTv;
        this.ringDateTimeTv = ringDateTimeTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ring_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RingItemBinding bind(@NonNull View rootView) {
        // The cast happens before any child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException before any ids are checked.
        LinearLayout itemLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.ordinalTv;
            TextView ordinalTv = ViewBindings.findChildViewById(rootView, id);
            if (ordinalTv == null) {
                break missingId;
            }

            id = R.id.ringDateTimeTv;
            TextView ringDateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (ringDateTimeTv == null) {
                break missingId;
            }

            // rootView and itemLayout receive the same LinearLayout here.
            return new RingItemBinding((LinearLayout) rootView, itemLayout, ordinalTv, ringDateTimeTv);
        }
        // Turns the id of the failed lookup, ordinalTv or ringDateTimeTv, into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
