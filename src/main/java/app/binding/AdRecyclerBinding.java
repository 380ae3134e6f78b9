package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import g3.b_2;
import g3.c_2;
import k.O_2;
import k.Q_2;

/**
 * Holds the root and the two required child views of R.layout.adRecycler. Every field is final and
 * is set only by the constructor.
 */
public final class AdRecyclerBinding implements b_2 {
    @O_2
    public final LinearLayout rootView;

    @O_2
    public final AdView adView;

    @O_2
    public final RecyclerView recyclerView;

    public AdRecyclerBinding(@O_2 LinearLayout rootView, @O_2 AdView adView,
        @O_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        return rootView;
    }

    @O_2
    public static AdRecyclerBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static AdRecyclerBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so
        // parent here only supplies layout params. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.adRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static AdRecyclerBinding bind(@O_2 View rootView) {
        int id;
        // id is reassigned before each lookup. After a break it therefore names the view that was
        // not found.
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

            return new AdRecyclerBinding((LinearLayout) rootView, adView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
