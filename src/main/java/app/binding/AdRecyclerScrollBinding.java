package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import g3.b_2;
import g3.c_2;
import k.O_2;
import k.Q_2;

/**
 * Same shape as the ad-and-list binding, but rooted in a NestedScrollView from
 * R.layout.adRecyclerScroll. The fields are final and set only by the constructor.
 */
public final class AdRecyclerScrollBinding implements b_2 {
    @O_2
    public final NestedScrollView rootView;

    @O_2
    public final AdView adView;

    @O_2
    public final RecyclerView recyclerView;

    public AdRecyclerScrollBinding(@O_2 NestedScrollView rootView, @O_2 AdView adView,
        @O_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @O_2
    public NestedScrollView getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        return rootView;
    }

    @O_2
    public static AdRecyclerScrollBinding inflate(@O_2 LayoutInflater inflater) {
        // No parent is passed, so the root is never attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @O_2
    public static AdRecyclerScrollBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adRecyclerScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static AdRecyclerScrollBinding bind(@O_2 View rootView) {
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = (AdView) c_2.a(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast runs only after both children are found. A root of another class
            // throws ClassCastException, not the missing-view error.
            return new AdRecyclerScrollBinding((NestedScrollView) rootView, adView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
