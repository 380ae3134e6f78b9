/*
 * Binds the swipe_list layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the view tree and calls bind, which finds both children by
 * id, recyclerView first. The binding is created only if both exist. Otherwise a
 * NullPointerException names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Stores the three views unchecked, so bind is the route that makes sure they are non-null.
     */
    public SwipeListBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, typed as LinearLayout.
     */
    @androidx.annotation.NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SwipeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * attachToRoot stays false so bind gets the layout root.
     */
    @androidx.annotation.NonNull
    public static SwipeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.talvevik.talvevik.R.layout.swipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if the layout has recyclerView but not swipeRefreshLayout, the first check
     * passes, id becomes swipeRefreshLayout, and that name appears in the exception.
     */
    @androidx.annotation.NonNull
    public static SwipeListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = com.talvevik.talvevik.R.id.recyclerView;
        // The result is cast to RecyclerView, so a different view class under this id throws
        // ClassCastException rather than the missing-view error.
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = com.talvevik.talvevik.R.id.swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                // The root cast happens only after both children are found.
                return new SwipeListBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        // Turns the last-assigned id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
