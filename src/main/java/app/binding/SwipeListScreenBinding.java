package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import g3.b_2;
import g3.c_2;

/**
 * Same structure and view IDs as SwipeListBinding, but it inflates the swipeListScreen layout, so
 * that layout must also contain both views.
 */
public final class SwipeListScreenBinding implements b_2 {
    @k.O_2
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @k.O_2
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @k.O_2
    public final LinearLayout rootView;

    public SwipeListScreenBinding(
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
    public static SwipeListScreenBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static SwipeListScreenBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. addView runs only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater.inflate(com.talvevik.talvevik.AppResources.LayoutIds.swipeListScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static SwipeListScreenBinding bind(@k.O_2 View rootView) {
        int id;
        // The lookup order decides the reported ID: recyclerView first, then swipeRefreshLayout.
        id = com.talvevik.talvevik.AppResources.ViewIds.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = c_2.a(rootView, id);
        if (recyclerView != null) {
            id = com.talvevik.talvevik.AppResources.ViewIds.swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = c_2.a(rootView, id);
            if (swipeRefreshLayout != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return new SwipeListScreenBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        // The failed ID is converted to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
