/*
 * Binds the main_content layout: the inflate overloads build the tree from R.layout.main_content,
 * and bind checks that the single required child, textView12, exists before building the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView text;

  /**
   * The text field receives the view passed as textView12.
   */
  public MainContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.main = main;
    this.text = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // main is the root itself, cast to LinearLayout, so main and rootView always name the same
    // view; a root of another type throws ClassCastException here, before the child lookup.
    LinearLayout main = (LinearLayout) rootView;

    // With only one required child, no labelled block is needed: a missing view throws right away
    // with its resource name.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.textView12);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.textView12)));
    }

    return new MainContentBinding((LinearLayout) rootView, main, text);
  }
}
