/*
 * Binds the reminder_item layout to typed fields: a check box, a divider view, a text view and
 * three buttons under one LinearLayout root. inflate builds the tree from R.layout.reminder_item
 * and calls bind, which finds the six children in a fixed order and passes them to the
 * constructor. A missing child stops binding with a NullPointerException that names the first
 * absent id, so a returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class ReminderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dnText;

  @NonNull
  public final Button intervalUnitButton;

  @NonNull
  public final Button intervalValueButton;

  @NonNull
  public final Button tnButton;

  /**
   * Short parameter names map to longer field names: dnTv to dnText, intervalUnitBtn to
   * intervalUnitButton, intervalValueBtn to intervalValueButton and tnBtn to tnButton.
   */
  public ReminderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull View divider, @NonNull TextView dnTv, @NonNull Button intervalUnitBtn,
      @NonNull Button intervalValueBtn, @NonNull Button tnBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.dnText = dnTv;
    this.intervalUnitButton = intervalUnitBtn;
    this.intervalValueButton = intervalValueBtn;
    this.tnButton = tnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root; attachment, if
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order checkBox, divider, dnTv, intervalUnitBtn, intervalValueBtn, tnBtn.
    // For example, with the first four present and intervalValueBtn absent, id ends at
    // intervalValueBtn and tnBtn is never searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // divider is looked up as a View, so this check only fails when no view with that id exists.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dnTv;
      TextView dnText = ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.intervalUnitBtn;
      Button intervalUnitButton = ViewBindings.findChildViewById(rootView, id);
      if (intervalUnitButton == null) {
        break missingId;
      }

      id = R.id.intervalValueBtn;
      Button intervalValueButton = ViewBindings.findChildViewById(rootView, id);
      if (intervalValueButton == null) {
        break missingId;
      }

      id = R.id.tnBtn;
      Button tnButton = ViewBindings.findChildViewById(rootView, id);
      if (tnButton == null) {
        break missingId;
      }

      return new ReminderItemBinding((LinearLayout) rootView, checkBox, divider, dnText,
          intervalUnitButton, intervalValueButton, tnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
