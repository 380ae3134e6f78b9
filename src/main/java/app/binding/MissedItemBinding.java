/*
 * Inflates the missed_item layout and keeps typed references to a button and two text views, plus
 * itemLayout, beneath a LinearLayout root. inflate hands the unattached root to bind. bind looks
 * the children up by id in order and throws a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MissedItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final Button missedBtn;

    @NonNull
    public final TextView ringTimeTv;

    @NonNull
    public final TextView titleTv;

    public MissedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
            @NonNull Button missedBtn, @NonNull TextView ringTimeTv, @NonNull TextView titleTv) {
        this.root = rootView;
        this.itemLayout = itemLayout;
        this.missedBtn = missedBtn;
        this.ringTimeTv = ringTimeTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MissedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the view is added after an unattached
     * inflate, so bind always gets the layout root.
     */
    @NonNull
    public static MissedItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.missed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissedItemBinding bind(@NonNull View rootView) {
        int id;
        // The block exits by break when a lookup fails, leaving id set to that view's id for the
        // message below.
        missingId: {
            // the root view itself is the item layout
            final LinearLayout itemLayout = (LinearLayout) rootView;

            // itemLayout is taken from the root before any lookup, so a root that is not a
            // LinearLayout throws ClassCastException before any id is checked, and root and
            // itemLayout end up as the same object.
            id = R.id.missedBtn;
            Button missedBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (missedBtn == null) {
                break missingId;
            }

            id = R.id.ringTimeTv;
            TextView ringTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ringTimeTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new MissedItemBinding((LinearLayout) rootView, itemLayout, missedBtn, ringTimeTv,
                    titleTv);
        }
        // Reached only on a break; the message carries the resource name of the last id tried,
        // e.g. titleTv when missedBtn and ringTimeTv were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View d() {
        return root;
    }
}
