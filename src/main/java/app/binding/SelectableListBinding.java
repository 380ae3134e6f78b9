/*
 * Binds the selectable_list layout, whose root is a NestedScrollView holding an AdView, add,
 * delete and select-all buttons, an edit image button and a RecyclerView. inflate builds the tree
 * from R.layout.selectable_list and hands it to bind. bind finds the six children in order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

public final class SelectableListBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView and bind casts to it, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  /**
   * Btn-suffixed parameters fill Button-suffixed fields: addBtn to addButton, deleteBtn to
   * deleteButton, editImgBtn to editImageButton and selectAllBtn to selectAllButton.
   */
  public SelectableListBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull Button addBtn, @NonNull Button deleteBtn,
      @NonNull ImageButton editImgBtn, @NonNull RecyclerView recyclerView,
      @NonNull Button selectAllBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.addButton = addBtn;
    this.deleteButton = deleteBtn;
    this.editImageButton = editImgBtn;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens through addView, so
    // the returned view is the scroll view itself.
    View root = inflater.inflate(R.layout.selectable_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // adView is searched first. If it and addBtn exist but deleteBtn does not, id stays at
    // deleteBtn and the message names it, while editImgBtn, recyclerView and selectAllBtn go
    // unchecked.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addBtn;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editImgBtn;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllBtn;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      return new SelectableListBinding((NestedScrollView) rootView, adView, addButton, deleteButton,
          editImageButton, recyclerView, selectAllButton);
    }
    // Runs only after a break, and the full resource name of the failed id makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
