package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvevik.talvevik.R;

import g3.b_2;

public final class SimpleRootBinding implements b_2 {
  @k.O_2 public final ConstraintLayout rootView;

  public SimpleRootBinding(@k.O_2 ConstraintLayout rootView) {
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
  public static SimpleRootBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static SimpleRootBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static SimpleRootBinding bind(@k.O_2 View rootView) {
    // No child lookup touches rootView, so without this check a null root would pass the cast and
    // yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of simple_root must be a ConstraintLayout, or this cast throws.
    return new SimpleRootBinding((ConstraintLayout) rootView);
  }
}
