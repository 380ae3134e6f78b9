package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import g3.b_2;
import g3.c_2;

/**
 * Holds the root and the 25 child views of reminder_settings2, each found once at bind time so
 * callers read fields instead of searching the tree again.
 */
public final class ReminderSettingsBinding2 implements b_2 {
  @k.O_2 public final ScrollView rootView;

  @k.O_2 public final AdView adView;

  @k.O_2 public final SwitchMaterial continuousRingSw;

  @k.O_2 public final RadioButton customizeRad;

  @k.O_2 public final RadioButton dailyRad;

  @k.O_2 public final LinearLayout intervalRingLayout;

  @k.O_2 public final SwitchMaterial lockSw;

  @k.O_2 public final RadioButton monthlyRad;

  @k.O_2 public final RadioButton onetimeRad;

  @k.O_2 public final EditText pauseSecondsEdt;

  @k.O_2 public final SwitchMaterial playCurrentTimeSw;

  @k.O_2 public final SwitchMaterial playRecordingSw;

  @k.O_2 public final SwitchMaterial playRemainingCountSw;

  @k.O_2 public final SwitchMaterial playRingtoneSw;

  @k.O_2 public final SwitchMaterial playTitleSw;

  @k.O_2 public final SwitchMaterial playVibrationSw;

  @k.O_2 public final ImageButton recordImgBtn;

  @k.O_2 public final EditText repeatTimesEdt;

  @k.O_2 public final EditText ringSecondsEdt;

  @k.O_2 public final Button selectRingtoneBtn;

  @k.O_2 public final ImageButton speakImgBtn;

  @k.O_2 public final Button templateBtn;

  @k.O_2 public final EditText titleEdt;

  @k.O_2 public final Button voiceBtn;

  @k.O_2 public final RadioButton weeklyRad;

  @k.O_2 public final RadioButton yearlyRad;

  /**
   * Stores the given views as they are, with no argument checked, so non-null fields are only
   * guaranteed when the instance comes from bind.
   */
  public ReminderSettingsBinding2(@k.O_2 ScrollView rootView, @k.O_2 AdView adView,
      @k.O_2 SwitchMaterial continuousRingSw, @k.O_2 RadioButton customizeRad,
      @k.O_2 RadioButton dailyRad, @k.O_2 LinearLayout intervalRingLayout,
      @k.O_2 SwitchMaterial lockSw, @k.O_2 RadioButton monthlyRad,
      @k.O_2 RadioButton onetimeRad, @k.O_2 EditText pauseSecondsEdt,
      @k.O_2 SwitchMaterial playCurrentTimeSw, @k.O_2 SwitchMaterial playRecordingSw,
      @k.O_2 SwitchMaterial playRemainingCountSw, @k.O_2 SwitchMaterial playRingtoneSw,
      @k.O_2 SwitchMaterial playTitleSw, @k.O_2 SwitchMaterial playVibrationSw,
      @k.O_2 ImageButton recordImgBtn, @k.O_2 EditText repeatTimesEdt,
      @k.O_2 EditText ringSecondsEdt, @k.O_2 Button selectRingtoneBtn,
      @k.O_2 ImageButton speakImgBtn, @k.O_2 Button templateBtn,
      @k.O_2 EditText titleEdt, @k.O_2 Button voiceBtn, @k.O_2 RadioButton weeklyRad,
      @k.O_2 RadioButton yearlyRad) {
    this.rootView = rootView;
    this.adView = adView;
    this.continuousRingSw = continuousRingSw;
    this.customizeRad = customizeRad;
    this.dailyRad = dailyRad;
    this.intervalRingLayout = intervalRingLayout;
    this.lockSw = lockSw;
    this.monthlyRad = monthlyRad;
    this.onetimeRad = onetimeRad;
    this.pauseSecondsEdt = pauseSecondsEdt;
    this.playCurrentTimeSw = playCurrentTimeSw;
    this.playRecordingSw = playRecordingSw;
    this.playRemainingCountSw = playRemainingCountSw;
    this.playRingtoneSw = playRingtoneSw;
    this.playTitleSw = playTitleSw;
    this.playVibrationSw = playVibrationSw;
    this.recordImgBtn = recordImgBtn;
    this.repeatTimesEdt = repeatTimesEdt;
    this.ringSecondsEdt = ringSecondsEdt;
    this.selectRingtoneBtn = selectRingtoneBtn;
    this.speakImgBtn = speakImgBtn;
    this.templateBtn = templateBtn;
    this.titleEdt = titleEdt;
    this.voiceBtn = voiceBtn;
    this.weeklyRad = weeklyRad;
    this.yearlyRad = yearlyRad;
  }

  /**
   * Returns the same ScrollView as d().
   */
  @k.O_2
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @k.O_2
  public View d() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container.
   */
  @k.O_2
  public static ReminderSettingsBinding2 inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on
   * null and throws.
   */
  @k.O_2
  public static ReminderSettingsBinding2 inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root itself. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.reminder_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of reminder_settings2, or the final cast throws
   * ClassCastException. A child whose class differs from its field type throws at its own cast.
   */
  @k.O_2
  public static ReminderSettingsBinding2 bind(@k.O_2 View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // The first null breaks out, so only the earliest missing id in this order is reported even
    // when several are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) c_2.a(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.continuousRingSw;
      SwitchMaterial continuousRingSw = (SwitchMaterial) c_2.a(rootView, id);
      if (continuousRingSw == null) {
        break missingId;
      }

      id = R.id.customizeRad;
      RadioButton customizeRad = (RadioButton) c_2.a(rootView, id);
      if (customizeRad == null) {
        break missingId;
      }

      id = R.id.dailyRad;
      RadioButton dailyRad = (RadioButton) c_2.a(rootView, id);
      if (dailyRad == null) {
        break missingId;
      }

      id = R.id.intervalRingLayout;
      LinearLayout intervalRingLayout = (LinearLayout) c_2.a(rootView, id);
      if (intervalRingLayout == null) {
        break missingId;
      }

      id = R.id.lockSw;
      SwitchMaterial lockSw = (SwitchMaterial) c_2.a(rootView, id);
      if (lockSw == null) {
        break missingId;
      }

      id = R.id.monthlyRad;
      RadioButton monthlyRad = (RadioButton) c_2.a(rootView, id);
      if (monthlyRad == null) {
        break missingId;
      }

      id = R.id.onetimeRad;
      RadioButton onetimeRad = (RadioButton) c_2.a(rootView, id);
      if (onetimeRad == null) {
        break missingId;
      }

      id = R.id.pauseSecondsEdt;
      EditText pauseSecondsEdt = (EditText) c_2.a(rootView, id);
      if (pauseSecondsEdt == null) {
        break missingId;
      }

      id = R.id.playCurrentTimeSw;
      SwitchMaterial playCurrentTimeSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playCurrentTimeSw == null) {
        break missingId;
      }

      id = R.id.playRecordingSw;
      SwitchMaterial playRecordingSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playRecordingSw == null) {
        break missingId;
      }

      id = R.id.playRemainingCountSw;
      SwitchMaterial playRemainingCountSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playRemainingCountSw == null) {
        break missingId;
      }

      id = R.id.playRingtoneSw;
      SwitchMaterial playRingtoneSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playRingtoneSw == null) {
        break missingId;
      }

      id = R.id.playTitleSw;
      SwitchMaterial playTitleSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playTitleSw == null) {
        break missingId;
      }

      id = R.id.playVibrationSw;
      SwitchMaterial playVibrationSw = (SwitchMaterial) c_2.a(rootView, id);
      if (playVibrationSw == null) {
        break missingId;
      }

      id = R.id.recordImgBtn;
      ImageButton recordImgBtn = (ImageButton) c_2.a(rootView, id);
      if (recordImgBtn == null) {
        break missingId;
      }

      id = R.id.repeatTimesEdt;
      EditText repeatTimesEdt = (EditText) c_2.a(rootView, id);
      if (repeatTimesEdt == null) {
        break missingId;
      }

      id = R.id.ringSecondsEdt;
      EditText ringSecondsEdt = (EditText) c_2.a(rootView, id);
      if (ringSecondsEdt == null) {
        break missingId;
      }

      id = R.id.selectRingtoneBtn;
      Button selectRingtoneBtn = (Button) c_2.a(rootView, id);
      if (selectRingtoneBtn == null) {
        break missingId;
      }

      id = R.id.speakImgBtn;
      ImageButton speakImgBtn = (ImageButton) c_2.a(rootView, id);
      if (speakImgBtn == null) {
        break missingId;
      }

      id = R.id.templateBtn;
      Button templateBtn = (Button) c_2.a(rootView, id);
      if (templateBtn == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditText titleEdt = (EditText) c_2.a(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      Button voiceBtn = (Button) c_2.a(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.weeklyRad;
      RadioButton weeklyRad = (RadioButton) c_2.a(rootView, id);
      if (weeklyRad == null) {
        break missingId;
      }

      id = R.id.yearlyRad;
      RadioButton yearlyRad = (RadioButton) c_2.a(rootView, id);
      if (yearlyRad == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null.
      return new ReminderSettingsBinding2((ScrollView) rootView, adView, continuousRingSw,
          customizeRad, dailyRad, intervalRingLayout, lockSw, monthlyRad, onetimeRad,
          pauseSecondsEdt, playCurrentTimeSw, playRecordingSw, playRemainingCountSw, playRingtoneSw,
          playTitleSw, playVibrationSw, recordImgBtn, repeatTimesEdt, ringSecondsEdt,
          selectRingtoneBtn, speakImgBtn, templateBtn, titleEdt, voiceBtn, weeklyRad, yearlyRad);
    }
    // The numeric id becomes its resource name, in package:id/lockSw form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
