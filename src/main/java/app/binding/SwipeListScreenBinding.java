/*
 * Binds the swipe_list_screen layout, with a LinearLayout root, a RecyclerView and a
 * SwipeRefreshLayout, in the same way as SwipeListBinding. inflate builds the tree and calls bind,
 * which checks recyclerView then swipeRefreshLayout. It builds the binding only when both are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeListScreenBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The root must be a LinearLayout, since bind casts it to one.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Assigns the views without checks. Going through bind makes sure each one is non-null and
     * from one root.
     */
    public SwipeListScreenBinding(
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
     * Returns the root with its LinearLayout type, the same object getRoot returns.
     */
    @androidx.annotation.NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SwipeListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation and is the target of addView when
     * attachToParent is true, so it must be non-null then.
     */
    @androidx.annotation.NonNull
    public static SwipeListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates swipe_list_screen, not swipe_list. attachToRoot is false, so the layout root
        // comes back for bind.
        View root = inflater.inflate(com.talvevik.talvevik.R.layout.swipe_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If recyclerView is absent, swipeRefreshLayout is never looked up, and the exception names
     * recyclerView even when both are missing.
     */
    @androidx.annotation.NonNull
    public static SwipeListScreenBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = com.talvevik.talvevik.R.id.recyclerView;
        // The cast to RecyclerView means a view of another class under this id raises
        // ClassCastException.
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = com.talvevik.talvevik.R.id.swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                // Reached only when both lookups succeed. The LinearLayout cast of the root
                // happens here.
                return new SwipeListScreenBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        // id still holds the lookup that failed, and it is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
