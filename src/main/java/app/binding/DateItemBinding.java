package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.AppResources;

import g3.b_2;
import g3.c_2;

import k.O_2;
import k.Q_2;

/**
 * Holds the date_item views: a LinearLayout root with one check box and two text views. Every
 * field is required, so bind never produces a partial binding.
 */
public final class DateItemBinding implements b_2 {

    @O_2
    public final LinearLayout root;

    @O_2
    public final CheckBox checkBox;

    @O_2
    public final TextView dateTv;

    @O_2
    public final TextView dowTv;

    public DateItemBinding(@O_2 LinearLayout rootView, @O_2 CheckBox checkBox,
            @O_2 TextView dateTv, @O_2 TextView dowTv) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.dateTv = dateTv;
        this.dowTv = dowTv;
    }

    @O_2
    public LinearLayout getRoot() {
        return root;
    }

    @O_2
    public static DateItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static DateItemBinding inflate(@O_2 LayoutInflater inflater,
                                          @Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.date_item, parent, false);
        // The view is inflated with attachToRoot false, so parent only supplies layout params. If
        // attachToParent is true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static DateItemBinding bind(@O_2 View rootView) {
        int id;
        // Every missing view leaves through one error path. id always holds the last id tried, so
        // the message names the first missing view in check order.
        missingId: {
            id = AppResources.ViewIds.checkBox;
            CheckBox checkBox = (CheckBox) c_2.a(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dateTv;
            TextView dateTv = (TextView) c_2.a(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dowTv;
            TextView dowTv = (TextView) c_2.a(rootView, id);
            if (dowTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DateItemBinding((LinearLayout) rootView, checkBox, dateTv, dowTv);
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
