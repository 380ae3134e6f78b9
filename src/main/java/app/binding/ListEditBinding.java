/*
 * Binds the list_edit layout, a NestedScrollView root holding an AdView, a RecyclerView and three
 * ImageButtons for add, delete and select-all. Instances come from inflate or bind. bind resolves
 * the five required children in a fixed order and throws at the first absent one, so every field
 * of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

public final class ListEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton addImageButton;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton selectAllImageButton;

  /**
   * addImgBtn, deleteImgBtn and selectAllImgBtn share the type ImageButton, so only their position
   * ties each one to its field. Keep this order in step with the constructor call in bind.
   */
  public ListEditBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull ImageButton addImgBtn, @NonNull ImageButton deleteImgBtn,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton selectAllImgBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.addImageButton = addImgBtn;
    this.deleteImageButton = deleteImgBtn;
    this.recyclerView = recyclerView;
    this.selectAllImageButton = selectAllImgBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. The parent is still handed to the
    // inflater so that its layout params apply, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEditBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      // adView and recyclerView use the same ids as in other layouts, but findChildViewById
      // searches only under this rootView, so the shared names do not clash.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addImgBtn;
      ImageButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.deleteImgBtn;
      ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllImgBtn;
      ImageButton selectAllImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImageButton == null) {
        break missingId;
      }

      // The root's type is not checked until this point: a root that is not a NestedScrollView
      // passes every lookup and then throws ClassCastException.
      return new ListEditBinding((NestedScrollView) rootView, adView, addImageButton,
          deleteImageButton, recyclerView, selectAllImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
