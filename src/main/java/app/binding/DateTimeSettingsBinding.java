/*
 * Holds typed references to the nineteen child views of the date_time_settings layout and its
 * NestedScrollView root, so callers reach each widget through a final field instead of a lookup by
 * ID. Both inflate methods end in bind, which finds every child by ID and calls the constructor
 * only once all of them are present. The first child not found stops binding with a
 * NullPointerException that names its ID, so bind never returns a partly filled instance. getRoot
 * and getRootView return the same root object under two static types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateTimeSettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as its concrete NestedScrollView type so scrolling methods need
   * no cast; getRoot hands out this same object typed as View.
   */
  @androidx.annotation.NonNull public final NestedScrollView rootView;

  /**
   * Like every child field below, this is set from a lookup that bind has already checked for
   * null, so a binding obtained from bind or inflate has no null fields.
   */
  @androidx.annotation.NonNull public final AdView adView;

  @androidx.annotation.NonNull public final EditText advanceEdt;

  @androidx.annotation.NonNull public final Button advanceTimeUnitBtn;

  @androidx.annotation.NonNull public final TextView dateTv;

  @androidx.annotation.NonNull public final Button dayTglBtn;

  @androidx.annotation.NonNull public final Button endDateBtn;

  @androidx.annotation.NonNull public final Spinner everySpn;

  @androidx.annotation.NonNull public final ImageView holidayIv;

  @androidx.annotation.NonNull public final TextView monthTv;

  @androidx.annotation.NonNull public final ImageView questionAdvanceImgBtn;

  @androidx.annotation.NonNull public final SwitchMaterial remindMeOnHolidaySw;

  @androidx.annotation.NonNull public final SwitchMaterial remindMeOnWeekendSw;

  @androidx.annotation.NonNull public final Button startDateBtn;

  @androidx.annotation.NonNull public final TextView textView4;

  /**
   * Looked up by its own ID, just like dayTglBtn and weekTglBtn, so each of the three can be
   * reached directly without going through the others.
   */
  @androidx.annotation.NonNull public final MaterialButtonToggleGroup tglGroup;

  @androidx.annotation.NonNull public final Button timeBtn;

  @androidx.annotation.NonNull public final Button timeZoneBtn;

  @androidx.annotation.NonNull public final Button top300Btn;

  @androidx.annotation.NonNull public final Button weekTglBtn;

  /**
   * Stores the arguments as given and checks none of them; only bind ensures that each one was
   * actually found in the layout, so a direct caller must supply the matching views itself.
   */
  public DateTimeSettingsBinding(@androidx.annotation.NonNull NestedScrollView rootView, @androidx.annotation.NonNull AdView adView,
      @androidx.annotation.NonNull EditText advanceEdt, @androidx.annotation.NonNull Button advanceTimeUnitBtn,
      @androidx.annotation.NonNull TextView dateTv, @androidx.annotation.NonNull Button dayTglBtn, @androidx.annotation.NonNull Button endDateBtn,
      @androidx.annotation.NonNull Spinner everySpn, @androidx.annotation.NonNull ImageView holidayIv, @androidx.annotation.NonNull TextView monthTv,
      @androidx.annotation.NonNull ImageView questionAdvanceImgBtn, @androidx.annotation.NonNull SwitchMaterial remindMeOnHolidaySw,
      @androidx.annotation.NonNull SwitchMaterial remindMeOnWeekendSw, @androidx.annotation.NonNull Button startDateBtn,
      @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull MaterialButtonToggleGroup tglGroup,
      @androidx.annotation.NonNull Button timeBtn, @androidx.annotation.NonNull Button timeZoneBtn, @androidx.annotation.NonNull Button top300Btn,
      @androidx.annotation.NonNull Button weekTglBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.advanceEdt = advanceEdt;
    this.advanceTimeUnitBtn = advanceTimeUnitBtn;
    this.dateTv = dateTv;
    this.dayTglBtn = dayTglBtn;
    this.endDateBtn = endDateBtn;
    this.everySpn = everySpn;
    this.holidayIv = holidayIv;
    this.monthTv = monthTv;
    this.questionAdvanceImgBtn = questionAdvanceImgBtn;
    this.remindMeOnHolidaySw = remindMeOnHolidaySw;
    this.remindMeOnWeekendSw = remindMeOnWeekendSw;
    this.startDateBtn = startDateBtn;
    this.textView4 = textView4;
    this.tglGroup = tglGroup;
    this.timeBtn = timeBtn;
    this.timeZoneBtn = timeZoneBtn;
    this.top300Btn = top300Btn;
    this.weekTglBtn = weekTglBtn;
  }

  /**
   * Returns the same object as getRoot, typed as NestedScrollView for callers that need its scroll
   * API.
   */
  @androidx.annotation.NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract; this is the view a screen installs as its content.
   */
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from and are dropped.
   */
  @androidx.annotation.NonNull
  public static DateTimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DateTimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's type
    // without adding the view; the addView call below handles adding.
    View root = inflater.inflate(R.layout.date_time_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root is
    // already inside parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DateTimeSettingsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that just failed.
    int id;
    // Each step stores the ID, looks it up, and breaks out on null; reaching the return means all
    // nineteen were found. The lookups go in alphabetical order of the IDs and stop at the first
    // gap, so if dateTv and monthTv were both missing, only dateTv would be reported.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the root's children and their subtrees; if a view with this ID
      // has another type, the cast throws ClassCastException instead of the missing-view error.
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.advanceEdt;
      EditText advanceEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (advanceEdt == null) {
        break missingId;
      }

      id = R.id.advanceTimeUnitBtn;
      Button advanceTimeUnitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (advanceTimeUnitBtn == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayTglBtn;
      Button dayTglBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dayTglBtn == null) {
        break missingId;
      }

      id = R.id.endDateBtn;
      Button endDateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (endDateBtn == null) {
        break missingId;
      }

      id = R.id.everySpn;
      Spinner everySpn = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (everySpn == null) {
        break missingId;
      }

      id = R.id.holidayIv;
      ImageView holidayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (holidayIv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.questionAdvanceImgBtn;
      ImageView questionAdvanceImgBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionAdvanceImgBtn == null) {
        break missingId;
      }

      id = R.id.remindMeOnHolidaySw;
      SwitchMaterial remindMeOnHolidaySw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (remindMeOnHolidaySw == null) {
        break missingId;
      }

      id = R.id.remindMeOnWeekendSw;
      SwitchMaterial remindMeOnWeekendSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (remindMeOnWeekendSw == null) {
        break missingId;
      }

      id = R.id.startDateBtn;
      Button startDateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startDateBtn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tglGroup;
      MaterialButtonToggleGroup tglGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (tglGroup == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      Button timeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.timeZoneBtn;
      Button timeZoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneBtn == null) {
        break missingId;
      }

      id = R.id.top300Btn;
      Button top300Btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (top300Btn == null) {
        break missingId;
      }

      // The last lookup; if it fails, the message names weekTglBtn even though all eighteen
      // earlier views were found.
      id = R.id.weekTglBtn;
      Button weekTglBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (weekTglBtn == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of the wrong type
      // fails with ClassCastException and not with the missing-view message.
      return new DateTimeSettingsBinding((NestedScrollView) rootView, adView, advanceEdt,
          advanceTimeUnitBtn, dateTv, dayTglBtn, endDateBtn, everySpn, holidayIv, monthTv,
          questionAdvanceImgBtn, remindMeOnHolidaySw, remindMeOnWeekendSw, startDateBtn, textView4,
          tglGroup, timeBtn, timeZoneBtn, top300Btn, weekTglBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, matching the NonNull annotation on every field: bind returns a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
