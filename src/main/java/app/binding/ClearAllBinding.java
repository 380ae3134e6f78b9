/*
 * Binds the clear_all layout, a LinearLayout root with two Buttons and a RecyclerView, exposed as
 * final fields. inflate creates the tree and delegates to bind, which looks up each required child
 * in a fixed order and stops at the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class ClearAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order matters here: clearAllBtn and gotItBtn are both Buttons, so swapping them at a
   * call site compiles yet binds each field to the wrong view.
   */
  public ClearAllBinding(@NonNull LinearLayout rootView, @NonNull Button clearAllBtn,
      @NonNull Button gotItBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clearAllButton = clearAllBtn;
    this.gotItButton = gotItBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. The parent is passed only
    // for layout params, and the adding happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAllBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      id = R.id.clearAllBtn;
      Button clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ClearAllBinding((LinearLayout) rootView, clearAllButton, gotItButton, recyclerView);
    }
    // If gotItBtn is absent, id still holds R.id.gotItBtn here, and the message names that entry
    // in getResourceName's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
