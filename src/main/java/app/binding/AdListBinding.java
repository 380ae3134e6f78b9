/*
 * Wraps the ad_list layout, whose NestedScrollView root holds an AdView and a RecyclerView, and
 * hands out typed references to both. Callers either inflate the layout through one of the inflate
 * methods or bind a view tree they already have. Both routes end in bind, which resolves every
 * required child id before building the binding, so a returned instance never holds a missing
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

public final class AdListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  public AdListBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, but attaching is left to the
    // explicit addView below. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a NestedScrollView
      // fails here with ClassCastException.
      return new AdListBinding((NestedScrollView) rootView, adView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
