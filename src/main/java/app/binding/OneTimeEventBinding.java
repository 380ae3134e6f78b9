/*
 * Binds the one_time_event layout, a LinearLayout whose required children are an AdView, a
 * description TextView, a MaterialButtonToggleGroup, two toggle Buttons, and four more Buttons for
 * date, time, time zone and now. Both inflate overloads end in bind. bind resolves the nine
 * children in a fixed order and stops at the first missing id. If none is missing, it passes them
 * all, with the cast root, to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class OneTimeEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button dateButtonOneTime;

  @NonNull
  public final TextView descriptionTextViewOneTime;

  @NonNull
  public final Button gregorianToggleButtonOneTime;

  @NonNull
  public final Button lunarToggleButtonOneTime;

  @NonNull
  public final Button nowButtonOneTime;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final Button timeButtonOneTime;

  @NonNull
  public final Button timeZoneButtonOneTime;

  /**
   * Six parameters are Buttons, so their position alone decides which field each one fills. A swap
   * such as dateBtnOneTime with timeBtnOneTime compiles and crosses the two fields.
   */
  public OneTimeEventBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button dateBtnOneTime, @NonNull TextView descriptionTvOnetime,
      @NonNull Button gregorianTglBtnOnetime, @NonNull Button lunarTglBtnOnetime,
      @NonNull Button nowBtnOnetime, @NonNull MaterialButtonToggleGroup tglGroup,
      @NonNull Button timeBtnOneTime, @NonNull Button timeZoneBtnOnetime) {
    this.rootView = rootView;
    this.adView = adView;
    this.dateButtonOneTime = dateBtnOneTime;
    // Field names differ from the layout ids in spelling as well as length: for example,
    // descriptionTextViewOneTime comes from id descriptionTvOnetime. Search by the id when tracing
    // a view back to its layout.
    this.descriptionTextViewOneTime = descriptionTvOnetime;
    this.gregorianToggleButtonOneTime = gregorianTglBtnOnetime;
    this.lunarToggleButtonOneTime = lunarTglBtnOnetime;
    this.nowButtonOneTime = nowBtnOnetime;
    this.toggleGroup = tglGroup;
    this.timeButtonOneTime = timeBtnOneTime;
    this.timeZoneButtonOneTime = timeZoneBtnOnetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The explicit addView below performs the
    // attach, which fails if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.one_time_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeEventBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dateBtnOneTime;
      Button dateButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonOneTime == null) {
        break missingId;
      }

      id = R.id.descriptionTvOnetime;
      TextView descriptionTextViewOneTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewOneTime == null) {
        break missingId;
      }

      // This id and the next are written in snake_case, unlike the camelCase ids around them.
      // Renaming either in the layout changes its R.id constant, and the change must be mirrored
      // here.
      id = R.id.gregorian_toggle_button_one_time;
      Button gregorianToggleButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (gregorianToggleButtonOneTime == null) {
        break missingId;
      }

      id = R.id.lunar_toggle_button_one_time;
      Button lunarToggleButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (lunarToggleButtonOneTime == null) {
        break missingId;
      }

      id = R.id.nowBtnOnetime;
      Button nowButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (nowButtonOneTime == null) {
        break missingId;
      }

      // The toggle group is looked up on its own, separately from the two toggle buttons, so a
      // missing group is reported even when both buttons exist.
      id = R.id.tglGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.timeBtnOneTime;
      Button timeButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (timeButtonOneTime == null) {
        break missingId;
      }

      id = R.id.timeZoneBtnOnetime;
      Button timeZoneButtonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneButtonOneTime == null) {
        break missingId;
      }

      return new OneTimeEventBinding((LinearLayout) rootView, adView, dateButtonOneTime,
          descriptionTextViewOneTime, gregorianToggleButtonOneTime, lunarToggleButtonOneTime,
          nowButtonOneTime, toggleGroup, timeButtonOneTime, timeZoneButtonOneTime);
    }
    // Example: a layout lacking timeZoneBtnOnetime passes the first eight checks and reports that
    // id in its package:id/timeZoneBtnOnetime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
