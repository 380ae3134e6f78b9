package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import g3.b_2;
import g3.c_2;

/**
 * Binding for the swipeList layout: a LinearLayout root with a required RecyclerView and
 * SwipeRefreshLayout.
 */
public final class SwipeListBinding implements b_2 {
    @k.O_2
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @k.O_2
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @k.O_2
    public final LinearLayout rootView;

    public SwipeListBinding(
            @k.O_2 LinearLayout rootView,
            @k.O_2 androidx.recyclerview.widget.RecyclerView recyclerView,
            @k.O_2 androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @k.O_2
    public View d() {
        return rootView;
    }

    @k.O_2
    public LinearLayout getRootView() {
        return rootView;
    }

    @k.O_2
    public static SwipeListBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static SwipeListBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true. That case needs
        // a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(com.talvevik.talvevik.AppResources.LayoutIds.swipeList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static SwipeListBinding bind(@k.O_2 View rootView) {
        int id;
        // recyclerView is tried first, so if both views are missing the error names recyclerView.
        id = com.talvevik.talvevik.AppResources.ViewIds.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = c_2.a(rootView, id);
        if (recyclerView != null) {
            id = com.talvevik.talvevik.AppResources.ViewIds.swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = c_2.a(rootView, id);
            if (swipeRefreshLayout != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new SwipeListBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        // Runs only when a lookup returned null. id still holds that failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
