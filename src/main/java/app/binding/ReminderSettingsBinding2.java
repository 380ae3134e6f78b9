/*
 * Binds the reminder_settings2 layout, whose root is a plain ScrollView, to twenty-five typed
 * child fields: eight switches, six radio buttons, four EditTexts, three Buttons, two
 * ImageButtons, a LinearLayout and an ad view. Callers build it through inflate or bind, and both
 * end in bind. bind looks up each child by ID in alphabetical order and passes them all to the
 * constructor only if none is missing. The first missing ID aborts binding with a
 * NullPointerException that carries that ID's resource name.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReminderSettingsBinding2 implements ViewBinding {
  /**
   * A plain ScrollView, unlike the NestedScrollView roots of DateTimeSettingsBinding and
   * ListActionsBinding, so code that treats these roots alike should go through the View from
   * getRoot.
   */
  @androidx.annotation.NonNull public final ScrollView rootView;

  @androidx.annotation.NonNull public final AdView adView;

  @androidx.annotation.NonNull public final SwitchMaterial continuousRingSw;

  /**
   * No RadioGroup field is exposed, so the six radio buttons are reached one at a time through
   * their own fields.
   */
  @androidx.annotation.NonNull public final RadioButton customizeRad;

  @androidx.annotation.NonNull public final RadioButton dailyRad;

  /**
   * The only container among the fields, bound as a LinearLayout so callers can act on it as a
   * whole through one reference.
   */
  @androidx.annotation.NonNull public final LinearLayout intervalRingLayout;

  @androidx.annotation.NonNull public final SwitchMaterial lockSw;

  @androidx.annotation.NonNull public final RadioButton monthlyRad;

  @androidx.annotation.NonNull public final RadioButton onetimeRad;

  /**
   * The four EditText fields hold raw text; nothing here parses or limits it, so the code that
   * reads them must convert it to numbers and handle empty input.
   */
  @androidx.annotation.NonNull public final EditText pauseSecondsEdt;

  @androidx.annotation.NonNull public final SwitchMaterial playCurrentTimeSw;

  @androidx.annotation.NonNull public final SwitchMaterial playRecordingSw;

  @androidx.annotation.NonNull public final SwitchMaterial playRemainingCountSw;

  @androidx.annotation.NonNull public final SwitchMaterial playRingtoneSw;

  @androidx.annotation.NonNull public final SwitchMaterial playTitleSw;

  @androidx.annotation.NonNull public final SwitchMaterial playVibrationSw;

  /**
   * recordImgBtn and speakImgBtn are ImageButtons, while selectRingtoneBtn, templateBtn and
   * voiceBtn are plain Buttons; changing a view's type in the layout means changing its cast in
   * bind as well.
   */
  @androidx.annotation.NonNull public final ImageButton recordImgBtn;

  @androidx.annotation.NonNull public final EditText repeatTimesEdt;

  @androidx.annotation.NonNull public final EditText ringSecondsEdt;

  @androidx.annotation.NonNull public final Button selectRingtoneBtn;

  @androidx.annotation.NonNull public final ImageButton speakImgBtn;

  @androidx.annotation.NonNull public final Button templateBtn;

  @androidx.annotation.NonNull public final EditText titleEdt;

  @androidx.annotation.NonNull public final Button voiceBtn;

  @androidx.annotation.NonNull public final RadioButton weeklyRad;

  @androidx.annotation.NonNull public final RadioButton yearlyRad;

  /**
   * Takes the root plus twenty-five children in the same alphabetical order that bind uses. Many
   * parameters share a type, such as the eight SwitchMaterial arguments, so swapped arguments
   * would still compile and would bind the wrong views.
   */
  public ReminderSettingsBinding2(@androidx.annotation.NonNull ScrollView rootView, @androidx.annotation.NonNull AdView adView,
      @androidx.annotation.NonNull SwitchMaterial continuousRingSw, @androidx.annotation.NonNull RadioButton customizeRad,
      @androidx.annotation.NonNull RadioButton dailyRad, @androidx.annotation.NonNull LinearLayout intervalRingLayout,
      @androidx.annotation.NonNull SwitchMaterial lockSw, @androidx.annotation.NonNull RadioButton monthlyRad,
      @androidx.annotation.NonNull RadioButton onetimeRad, @androidx.annotation.NonNull EditText pauseSecondsEdt,
      @androidx.annotation.NonNull SwitchMaterial playCurrentTimeSw, @androidx.annotation.NonNull SwitchMaterial playRecordingSw,
      @androidx.annotation.NonNull SwitchMaterial playRemainingCountSw, @androidx.annotation.NonNull SwitchMaterial playRingtoneSw,
      @androidx.annotation.NonNull SwitchMaterial playTitleSw, @androidx.annotation.NonNull SwitchMaterial playVibrationSw,
      @androidx.annotation.NonNull ImageButton recordImgBtn, @androidx.annotation.NonNull EditText repeatTimesEdt,
      @androidx.annotation.NonNull EditText ringSecondsEdt, @androidx.annotation.NonNull Button selectRingtoneBtn,
      @androidx.annotation.NonNull ImageButton speakImgBtn, @androidx.annotation.NonNull Button templateBtn,
      @androidx.annotation.NonNull EditText titleEdt, @androidx.annotation.NonNull Button voiceBtn, @androidx.annotation.NonNull RadioButton weeklyRad,
      @androidx.annotation.NonNull RadioButton yearlyRad) {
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
   * The same object as getRoot, typed as ScrollView.
   */
  @androidx.annotation.NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped for lack of layout params.
   */
  @androidx.annotation.NonNull
  public static ReminderSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ReminderSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the root is added only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.reminder_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ReminderSettingsBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so the failing ID survives the break.
    int id;
    // Each step stores the ID, looks it up, and breaks out on null. If, for example, lockSw and
    // titleEdt were both absent, lockSw, the sixth lookup, would be reported and titleEdt would
    // never be searched.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.continuousRingSw;
      SwitchMaterial continuousRingSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (continuousRingSw == null) {
        break missingId;
      }

      id = R.id.customizeRad;
      RadioButton customizeRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (customizeRad == null) {
        break missingId;
      }

      id = R.id.dailyRad;
      RadioButton dailyRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (dailyRad == null) {
        break missingId;
      }

      id = R.id.intervalRingLayout;
      // Cast to LinearLayout; a container with this ID of any other type would throw
      // ClassCastException here, not the missing-view error.
      LinearLayout intervalRingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (intervalRingLayout == null) {
        break missingId;
      }

      id = R.id.lockSw;
      SwitchMaterial lockSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (lockSw == null) {
        break missingId;
      }

      id = R.id.monthlyRad;
      RadioButton monthlyRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (monthlyRad == null) {
        break missingId;
      }

      id = R.id.onetimeRad;
      RadioButton onetimeRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (onetimeRad == null) {
        break missingId;
      }

      id = R.id.pauseSecondsEdt;
      // The lookup only finds the view; the text in it is neither read nor checked here.
      EditText pauseSecondsEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pauseSecondsEdt == null) {
        break missingId;
      }

      id = R.id.playCurrentTimeSw;
      SwitchMaterial playCurrentTimeSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playCurrentTimeSw == null) {
        break missingId;
      }

      id = R.id.playRecordingSw;
      SwitchMaterial playRecordingSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playRecordingSw == null) {
        break missingId;
      }

      id = R.id.playRemainingCountSw;
      SwitchMaterial playRemainingCountSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playRemainingCountSw == null) {
        break missingId;
      }

      id = R.id.playRingtoneSw;
      SwitchMaterial playRingtoneSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playRingtoneSw == null) {
        break missingId;
      }

      id = R.id.playTitleSw;
      SwitchMaterial playTitleSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playTitleSw == null) {
        break missingId;
      }

      id = R.id.playVibrationSw;
      SwitchMaterial playVibrationSw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (playVibrationSw == null) {
        break missingId;
      }

      // The cast is to ImageButton; if the view with this ID is some other kind of view, binding
      // fails here with ClassCastException.
      id = R.id.recordImgBtn;
      ImageButton recordImgBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recordImgBtn == null) {
        break missingId;
      }

      id = R.id.repeatTimesEdt;
      EditText repeatTimesEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatTimesEdt == null) {
        break missingId;
      }

      id = R.id.ringSecondsEdt;
      EditText ringSecondsEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ringSecondsEdt == null) {
        break missingId;
      }

      id = R.id.selectRingtoneBtn;
      Button selectRingtoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectRingtoneBtn == null) {
        break missingId;
      }

      id = R.id.speakImgBtn;
      ImageButton speakImgBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (speakImgBtn == null) {
        break missingId;
      }

      id = R.id.templateBtn;
      Button templateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (templateBtn == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditText titleEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      Button voiceBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.weeklyRad;
      RadioButton weeklyRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (weeklyRad == null) {
        break missingId;
      }

      // The last of the twenty-five lookups; a failure here still names only yearlyRad.
      id = R.id.yearlyRad;
      RadioButton yearlyRad = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (yearlyRad == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child has been found.
      return new ReminderSettingsBinding2((ScrollView) rootView, adView, continuousRingSw,
          customizeRad, dailyRad, intervalRingLayout, lockSw, monthlyRad, onetimeRad,
          pauseSecondsEdt, playCurrentTimeSw, playRecordingSw, playRemainingCountSw, playRingtoneSw,
          playTitleSw, playVibrationSw, recordImgBtn, repeatTimesEdt, ringSecondsEdt,
          selectRingtoneBtn, speakImgBtn, templateBtn, titleEdt, voiceBtn, weeklyRad, yearlyRad);
    }
    // Turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the NonNull fields: bind returns a complete binding
    // or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
