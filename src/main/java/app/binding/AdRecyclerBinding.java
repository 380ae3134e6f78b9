/*
 * Holds typed references to the views of the adRecycler layout: a LinearLayout root containing an
 * AdView and a RecyclerView. Both inflate overloads lead into bind, which looks up each child by
 * id beneath the root. It builds the binding only when every lookup succeeds, and otherwise throws
 * with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final RecyclerView recyclerView;

    public AdRecyclerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root object as getRoot, widened to View.
     */
    @NonNull
    public View d() {
        return rootView;
    }

    @NonNull
    public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while false keeps the
        // returned View the inflated root rather than the parent. Attaching is then done by hand,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRecyclerBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break reports the first child that was not
        // found; adView is checked before recyclerView.
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new AdRecyclerBinding((LinearLayout) rootView, adView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
