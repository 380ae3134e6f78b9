/*
 * Wraps the checkedItem layout, a LinearLayout root with one CheckedTextView, in a ViewBinding.
 * Callers inflate through either inflate overload or bind an existing view. bind looks up
 * checkedTv beneath the root and throws a NullPointerException carrying its resource name if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CheckedItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckedTextView checkedTv;

    public CheckedItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkedTv) {
        this.rootView = rootView;
        this.checkedTv = checkedTv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View d() {
        return rootView;
    }

    @NonNull
    public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkedItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckedItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the single lookup the same error path as the multi-view
        // bindings: falling out of it reaches the throw, and returning from inside skips it.
        missingId: {
            id = R.id.checkedTv;
            CheckedTextView checkedTv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (checkedTv == null) {
                break missingId;
            }

            return new CheckedItemBinding((LinearLayout) rootView, checkedTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
