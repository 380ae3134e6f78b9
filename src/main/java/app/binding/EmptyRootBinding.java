package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvevik.talvevik.R;

import g3.b_2;

public final class EmptyRootBinding implements b_2 {
  @k.O_2 public final ConstraintLayout rootView;

  public EmptyRootBinding(@k.O_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @k.O_2
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @k.O_2
  public View d() {
    return rootView;
  }

  @k.O_2
  public static EmptyRootBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static EmptyRootBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root instead of parent. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.empty_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static EmptyRootBinding bind(@k.O_2 View rootView) {
    // Nothing else here dereferences rootView, so a null root would otherwise slip through the
    // cast into a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of empty_root must be a ConstraintLayout, or this cast throws.
    return new EmptyRootBinding((ConstraintLayout) rootView);
  }
}
