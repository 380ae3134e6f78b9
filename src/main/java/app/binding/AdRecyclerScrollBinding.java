/*
 * Binds the adRecyclerScroll layout, whose root is a NestedScrollView holding an AdView and a
 * RecyclerView, to typed final fields. inflate builds the view tree and hands it to bind, which
 * resolves each child by id and throws a NullPointerException naming the first absent id. The
 * fields are set once in the constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdRecyclerScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final RecyclerView recyclerView;

    public AdRecyclerScrollBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public View d() {
        return rootView;
    }

    @NonNull
    public static AdRecyclerScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRecyclerScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root as the inflated
        // NestedScrollView; inflating with attachment would return the parent instead.
        View root = inflater.inflate(R.layout.adRecyclerScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRecyclerScrollBinding bind(@NonNull View rootView) {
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

            // The root is cast only after both children are found, so a root of another type fails
            // with ClassCastException, not with the missing-id message.
            return new AdRecyclerScrollBinding((NestedScrollView) rootView, adView, recyclerView);
        }
        // getResourceName yields the package:type/entry form, so a missing recyclerView is
        // reported as an id/recyclerView entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
