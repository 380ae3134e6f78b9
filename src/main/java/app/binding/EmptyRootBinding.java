/*
 * Wraps the empty_root layout, whose root is a ConstraintLayout, in a ViewBinding that exposes
 * only that root and has no child fields. Both inflate methods pass the new root to bind, which
 * checks it for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyRootBinding implements ViewBinding {
  @androidx.annotation.NonNull public final ConstraintLayout rootView;

  public EmptyRootBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EmptyRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmptyRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.empty_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmptyRootBinding bind(@androidx.annotation.NonNull View rootView) {
    // With no children to look up, the null check is the only test here; a root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRootBinding((ConstraintLayout) rootView);
  }
}
