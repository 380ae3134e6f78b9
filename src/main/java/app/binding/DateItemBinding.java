/*
 * Inflates the date_item layout and keeps typed references to its check box and two text views
 * beneath a LinearLayout root. Both inflate overloads lead into bind. bind looks each child up by
 * id in a fixed order and builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DateItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView dowTv;

    public DateItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView dateTv, @NonNull TextView dowTv) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.dateTv = dateTv;
        this.dowTv = dowTv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view itself, so bind always receives the
     * layout's own root rather than the parent; attachToParent true needs a non-null parent or
     * addView throws.
     */
    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break out of the labeled block it names the
        // view that was not found; a layout lacking dowTv reports dowTv after checkBox and dateTv
        // succeed.
        int id;
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.dowTv;
            TextView dowTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dowTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // three ids were found.
            return new DateItemBinding((LinearLayout) rootView, checkBox, dateTv, dowTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View d() {
        return root;
    }
}
