package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.talvevik.talvevik.R;

import g3.b_2;
import g3.c_2;
import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.checkedItem: a LinearLayout root holding one required CheckedTextView.
 */
public final class CheckedItemBinding implements b_2 {
    @O_2
    public final LinearLayout rootView;

    @O_2
    public final CheckedTextView checkedTv;

    public CheckedItemBinding(@O_2 LinearLayout rootView, @O_2 CheckedTextView checkedTv) {
        this.rootView = rootView;
        this.checkedTv = checkedTv;
    }

    @O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        return rootView;
    }

    @O_2
    public static CheckedItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static CheckedItemBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        // Attaching is manual. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.checkedItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static CheckedItemBinding bind(@O_2 View rootView) {
        int id;
        // A labeled block even for one lookup. The break leaves id set to R.id.checkedTv for the
        // message.
        missingId: {
            id = R.id.checkedTv;
            CheckedTextView checkedTv = (CheckedTextView) c_2.a(rootView, id);
            if (checkedTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // was found.
            return new CheckedItemBinding((LinearLayout) rootView, checkedTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
