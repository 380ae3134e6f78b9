package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g3.b_2;

/**
 * Binding for a layout whose only bound view is its ConstraintLayout root.
 */
public final class RootConstraintBinding implements b_2 {
    @k.O_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public RootConstraintBinding(
            @k.O_2 androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @k.O_2
    public View d() {
        return rootView;
    }

    @k.O_2
    public static RootConstraintBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static RootConstraintBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.talvevik.talvevik.AppResources.LayoutIds.rootConstraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static RootConstraintBinding bind(@k.O_2 View rootView) {
        // There are no child lookups to fail, so this is the only check that rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new RootConstraintBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }

    @k.O_2
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return rootView;
    }
}
