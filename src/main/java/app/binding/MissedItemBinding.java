package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.AppResources;

import g3.b_2;
import g3.c_2;

import k.O_2;
import k.Q_2;

/**
 * Binding for missed_item. root and itemLayout are the same LinearLayout object.
 */
public final class MissedItemBinding implements b_2 {

    @O_2
    public final LinearLayout root;

    @O_2
    public final LinearLayout itemLayout;

    @O_2
    public final Button missedBtn;

    @O_2
    public final TextView ringTimeTv;

    @O_2
    public final TextView titleTv;

    public MissedItemBinding(@O_2 LinearLayout rootView, @O_2 LinearLayout itemLayout,
            @O_2 Button missedBtn, @O_2 TextView ringTimeTv, @O_2 TextView titleTv) {
        this.root = rootView;
        this.itemLayout = itemLayout;
        this.missedBtn = missedBtn;
        this.ringTimeTv = ringTimeTv;
        this.titleTv = titleTv;
    }

    @O_2
    public LinearLayout getRoot() {
        return root;
    }

    @O_2
    public static MissedItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static MissedItemBinding inflate(@O_2 LayoutInflater inflater,
                                            @Q_2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(AppResources.Layouts.missed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static MissedItemBinding bind(@O_2 View rootView) {
        int id;
        // One shared error path. id holds the last id looked up, so the exception names the first
        // missing view among missedBtn, ringTimeTv and titleTv.
        missingId: {
            // the root view itself is the item layout
            final LinearLayout itemLayout = (LinearLayout) rootView;

            id = AppResources.ViewIds.missedBtn;
            Button missedBtn = (Button) c_2.a(rootView, id);
            if (missedBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ringTimeTv;
            TextView ringTimeTv = (TextView) c_2.a(rootView, id);
            if (ringTimeTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleTv;
            TextView titleTv = (TextView) c_2.a(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new MissedItemBinding((LinearLayout) rootView, itemLayout, missedBtn, ringTimeTv,
                    titleTv);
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
