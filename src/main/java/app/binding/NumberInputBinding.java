/*
 * Binds the number_input layout, a LinearLayout root holding one EditText found under
 * editTextNumberDecimal. inflate builds the tree from R.layout.number_input and passes it to bind,
 * which throws a NullPointerException naming that id if the field is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class NumberInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * The editText field receives the view passed as editTextNumberDecimal.
   */
  public NumberInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextNumberDecimal) {
    this.rootView = rootView;
    this.editText = editTextNumberDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching, and it fails
    // with a NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInputBinding bind(@NonNull View rootView) {
    EditText editText = ViewBindings.findChildViewById(rootView, R.id.editTextNumberDecimal);
    if (editText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.editTextNumberDecimal)));
    }

    // The root cast runs after the lookup, so a missing EditText is reported before a wrong root
    // type.
    return new NumberInputBinding((LinearLayout) rootView, editText);
  }
}
