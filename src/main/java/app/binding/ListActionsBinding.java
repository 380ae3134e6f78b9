/*
 * Binds the list_actions layout: a NestedScrollView root holding an ad view, three image buttons
 * and a RecyclerView, each exposed as a final field. Both inflate methods go through bind, which
 * finds the five children by ID in a fixed order. It then either builds the binding with all five
 * or throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListActionsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; getRoot returns this same object typed as View.
   */
  @androidx.annotation.NonNull public final NestedScrollView rootView;

  @androidx.annotation.NonNull public final AdView adView;

  @androidx.annotation.NonNull public final ImageButton addImgBtn;

  @androidx.annotation.NonNull public final ImageButton deleteImgBtn;

  @androidx.annotation.NonNull public final RecyclerView recyclerView;

  @androidx.annotation.NonNull public final ImageButton selectAllImgBtn;

  /**
   * Assigns the arguments without any checks; only bind ensures that they came from this layout.
   */
  public ListActionsBinding(@androidx.annotation.NonNull NestedScrollView rootView, @androidx.annotation.NonNull AdView adView,
      @androidx.annotation.NonNull ImageButton addImgBtn, @androidx.annotation.NonNull ImageButton deleteImgBtn,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull ImageButton selectAllImgBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.addImgBtn = addImgBtn;
    this.deleteImgBtn = deleteImgBtn;
    this.recyclerView = recyclerView;
    this.selectAllImgBtn = selectAllImgBtn;
  }

  @androidx.annotation.NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListActionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListActionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; if attachToParent is true the
    // root is added before bind runs, so a missing child then throws while the root is already
    // attached.
    View root = inflater.inflate(R.layout.list_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListActionsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Kept outside the block so the code after it can report whichever ID failed.
    int id;
    // The checks run in the order adView, addImgBtn, deleteImgBtn, recyclerView, selectAllImgBtn
    // and stop at the first null. For example, with both deleteImgBtn and selectAllImgBtn absent,
    // only deleteImgBtn is named.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addImgBtn;
      ImageButton addImgBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.deleteImgBtn;
      ImageButton deleteImgBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteImgBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If this last check fails, id still holds selectAllImgBtn's ID, and the code after the
      // block turns it into the message.
      id = R.id.selectAllImgBtn;
      ImageButton selectAllImgBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllImgBtn == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all five children are found.
      return new ListActionsBinding((NestedScrollView) rootView, adView, addImgBtn, deleteImgBtn,
          recyclerView, selectAllImgBtn);
    }
    // Resolves the failed ID to its resource name through the root's Resources, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
