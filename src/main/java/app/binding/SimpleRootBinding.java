/*
 * Wraps the simple_root layout's ConstraintLayout root in a ViewBinding with no child fields.
 * Inflating and binding an existing view both go through bind, which checks the root for null and
 * then casts it to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
  @androidx.annotation.NonNull public final ConstraintLayout rootView;

  public SimpleRootBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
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
  public static SimpleRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SimpleRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root happens below, when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SimpleRootBinding bind(@androidx.annotation.NonNull View rootView) {
    // Since no child IDs are looked up, a null root is the only case bind reports by name; a root
    // of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleRootBinding((ConstraintLayout) rootView);
  }
}
