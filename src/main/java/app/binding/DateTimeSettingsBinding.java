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

import g3.b_2;
import g3.c_2;

/**
 * Holds the 19 child views of date_time_settings and its NestedScrollView root, all final and set
 * once through the constructor.
 */
public final class DateTimeSettingsBinding implements b_2 {
  @k.O_2 public final NestedScrollView rootView;

  @k.O_2 public final AdView adView;

  @k.O_2 public final EditText advanceEdt;

  @k.O_2 public final Button advanceTimeUnitBtn;

  @k.O_2 public final TextView dateTv;

  @k.O_2 public final Button dayTglBtn;

  @k.O_2 public final Button endDateBtn;

  @k.O_2 public final Spinner everySpn;

  @k.O_2 public final ImageView holidayIv;

  @k.O_2 public final TextView monthTv;

  @k.O_2 public final ImageView questionAdvanceImgBtn;

  @k.O_2 public final SwitchMaterial remindMeOnHolidaySw;

  @k.O_2 public final SwitchMaterial remindMeOnWeekendSw;

  @k.O_2 public final Button startDateBtn;

  @k.O_2 public final TextView textView4;

  @k.O_2 public final MaterialButtonToggleGroup tglGroup;

  @k.O_2 public final Button timeBtn;

  @k.O_2 public final Button timeZoneBtn;

  @k.O_2 public final Button top300Btn;

  @k.O_2 public final Button weekTglBtn;

  /**
   * Stores the arguments unchecked. Only bind ensures that none of them is null.
   */
  public DateTimeSettingsBinding(@k.O_2 NestedScrollView rootView, @k.O_2 AdView adView,
      @k.O_2 EditText advanceEdt, @k.O_2 Button advanceTimeUnitBtn,
      @k.O_2 TextView dateTv, @k.O_2 Button dayTglBtn, @k.O_2 Button endDateBtn,
      @k.O_2 Spinner everySpn, @k.O_2 ImageView holidayIv, @k.O_2 TextView monthTv,
      @k.O_2 ImageView questionAdvanceImgBtn, @k.O_2 SwitchMaterial remindMeOnHolidaySw,
      @k.O_2 SwitchMaterial remindMeOnWeekendSw, @k.O_2 Button startDateBtn,
      @k.O_2 TextView textView4, @k.O_2 MaterialButtonToggleGroup tglGroup,
      @k.O_2 Button timeBtn, @k.O_2 Button timeZoneBtn, @k.O_2 Button top300Btn,
      @k.O_2 Button weekTglBtn) {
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
   * Returns the same NestedScrollView as d().
   */
  @k.O_2
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @k.O_2
  public View d() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @k.O_2
  public static DateTimeSettingsBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on
   * null and throws.
   */
  @k.O_2
  public static DateTimeSettingsBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true LayoutInflater returns parent, not the
    // inflated root that bind casts. The parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.date_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of date_time_settings. A root or child of another
   * class throws ClassCastException at its cast.
   */
  @k.O_2
  public static DateTimeSettingsBinding bind(@k.O_2 View rootView) {
    // Assigned before every lookup, so after a break it holds the id that returned null.
    int id;
    // The block is left at the first missing view, so only that one id is reported even if later
    // ones are also absent.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) c_2.a(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.advanceEdt;
      EditText advanceEdt = (EditText) c_2.a(rootView, id);
      if (advanceEdt == null) {
        break missingId;
      }

      id = R.id.advanceTimeUnitBtn;
      Button advanceTimeUnitBtn = (Button) c_2.a(rootView, id);
      if (advanceTimeUnitBtn == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) c_2.a(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayTglBtn;
      Button dayTglBtn = (Button) c_2.a(rootView, id);
      if (dayTglBtn == null) {
        break missingId;
      }

      id = R.id.endDateBtn;
      Button endDateBtn = (Button) c_2.a(rootView, id);
      if (endDateBtn == null) {
        break missingId;
      }

      id = R.id.everySpn;
      Spinner everySpn = (Spinner) c_2.a(rootView, id);
      if (everySpn == null) {
        break missingId;
      }

      id = R.id.holidayIv;
      ImageView holidayIv = (ImageView) c_2.a(rootView, id);
      if (holidayIv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = (TextView) c_2.a(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.questionAdvanceImgBtn;
      ImageView questionAdvanceImgBtn = (ImageView) c_2.a(rootView, id);
      if (questionAdvanceImgBtn == null) {
        break missingId;
      }

      id = R.id.remindMeOnHolidaySw;
      SwitchMaterial remindMeOnHolidaySw = (SwitchMaterial) c_2.a(rootView, id);
      if (remindMeOnHolidaySw == null) {
        break missingId;
      }

      id = R.id.remindMeOnWeekendSw;
      SwitchMaterial remindMeOnWeekendSw = (SwitchMaterial) c_2.a(rootView, id);
      if (remindMeOnWeekendSw == null) {
        break missingId;
      }

      id = R.id.startDateBtn;
      Button startDateBtn = (Button) c_2.a(rootView, id);
      if (startDateBtn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) c_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tglGroup;
      MaterialButtonToggleGroup tglGroup = (MaterialButtonToggleGroup) c_2.a(rootView, id);
      if (tglGroup == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      Button timeBtn = (Button) c_2.a(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.timeZoneBtn;
      Button timeZoneBtn = (Button) c_2.a(rootView, id);
      if (timeZoneBtn == null) {
        break missingId;
      }

      id = R.id.top300Btn;
      Button top300Btn = (Button) c_2.a(rootView, id);
      if (top300Btn == null) {
        break missingId;
      }

      id = R.id.weekTglBtn;
      Button weekTglBtn = (Button) c_2.a(rootView, id);
      if (weekTglBtn == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null.
      return new DateTimeSettingsBinding((NestedScrollView) rootView, adView, advanceEdt,
          advanceTimeUnitBtn, dateTv, dayTglBtn, endDateBtn, everySpn, holidayIv, monthTv,
          questionAdvanceImgBtn, remindMeOnHolidaySw, remindMeOnWeekendSw, startDateBtn, textView4,
          tglGroup, timeBtn, timeZoneBtn, top300Btn, weekTglBtn);
    }
    // The message carries the resource name in package:id/timeBtn form rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller never gets a partly filled binding, because this throws instead of returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
