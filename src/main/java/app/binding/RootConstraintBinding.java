/*
 * Wraps the root_constraint layout, whose only bound view is its ConstraintLayout root. inflate
 * builds it, optionally adds it to a parent, then calls bind, which checks for null and casts the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public RootConstraintBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RootConstraintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RootConstraintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, reaches bind. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(com.talvevik.talvevik.R.layout.root_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RootConstraintBinding bind(@androidx.annotation.NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only null guard, and it names
        // the argument in its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new RootConstraintBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return rootView;
    }
}
