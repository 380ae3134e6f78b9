package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g3.b_2;
import g3.c_2;

/**
 * Holds the views of the advanceReminder layout. bind builds an instance only when all of these
 * views are present, and the fields never change afterwards.
 */
public final class AdvanceReminderBinding implements b_2 {
    @k.O_2
    public final android.widget.Button advanceTimeUnitButton;
    @k.O_2
    public final android.widget.ImageView holidayImageView;
    /**
     * This field is declared as an ImageView even though its name says button, so code using it
     * gets only ImageView methods.
     */
    @k.O_2
    public final android.widget.ImageView questionAdvanceImageButton;
    @k.O_2
    public final android.widget.Button timeZoneButton;
    @k.O_2
    public final androidx.core.widget.NestedScrollView rootView;
    @k.O_2
    public final com.google.android.gms.ads.AdView adView;
    @k.O_2
    public final android.widget.EditText advanceEditText;
    @k.O_2
    public final android.widget.TextView dayTextView;
    @k.O_2
    public final android.widget.Button endDateButton;
    @k.O_2
    public final android.widget.Spinner everySpinner;
    @k.O_2
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch;
    @k.O_2
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch;
    @k.O_2
    public final android.widget.Button startDateButton;
    /**
     * Bound from the textView4 ID. Renaming this field does not change which view it refers to.
     */
    @k.O_2
    public final android.widget.TextView extraTextView;
    @k.O_2
    public final android.widget.Button timeButton;
    @k.O_2
    public final android.widget.Button top300Button;

    /**
     * Takes the values exactly as given, without checks. The parameter order here, not the field
     * order, is what bind relies on.
     */
    public AdvanceReminderBinding(
            @k.O_2 androidx.core.widget.NestedScrollView rootView,
            @k.O_2 com.google.android.gms.ads.AdView adView,
            @k.O_2 android.widget.EditText advanceEditText,
            @k.O_2 android.widget.Button advanceTimeUnitButton,
            @k.O_2 android.widget.TextView dayTextView,
            @k.O_2 android.widget.Button endDateButton,
            @k.O_2 android.widget.Spinner everySpinner,
            @k.O_2 android.widget.ImageView holidayImageView,
            @k.O_2 android.widget.ImageView questionAdvanceImageButton,
            @k.O_2 com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch,
            @k.O_2 com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch,
            @k.O_2 android.widget.Button startDateButton,
            @k.O_2 android.widget.TextView extraTextView,
            @k.O_2 android.widget.Button timeButton,
            @k.O_2 android.widget.Button timeZoneButton,
            @k.O_2 android.widget.Button top300Button) {
        this.rootView = rootView;
        this.adView = adView;
        this.advanceEditText = advanceEditText;
        this.advanceTimeUnitButton = advanceTimeUnitButton;
        this.dayTextView = dayTextView;
        this.endDateButton = endDateButton;
        this.everySpinner = everySpinner;
        this.holidayImageView = holidayImageView;
        this.questionAdvanceImageButton = questionAdvanceImageButton;
        this.remindMeOnHolidaySwitch = remindMeOnHolidaySwitch;
        this.remindMeOnWeekendSwitch = remindMeOnWeekendSwitch;
        this.startDateButton = startDateButton;
        this.extraTextView = extraTextView;
        this.timeButton = timeButton;
        this.timeZoneButton = timeZoneButton;
        this.top300Button = top300Button;
    }

    /**
     * Returns the same NestedScrollView as getRootView.
     */
    @Override
    @k.O_2
    public View d() {
        return rootView;
    }

    @k.O_2
    public androidx.core.widget.NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and is not
     * attached.
     */
    @k.O_2
    public static AdvanceReminderBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @k.O_2
    public static AdvanceReminderBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root and not the
        // parent. Attaching is done separately below only when requested.
        View root = inflater.inflate(com.talvevik.talvevik.AppResources.LayoutIds.advanceReminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view listed below is required. Lookup stops at the first null, and the method then
     * throws instead of returning.
     */
    @k.O_2
    public static AdvanceReminderBinding bind(@k.O_2 View rootView) {
        // Tracks the ID tried last, which is the one reported if the chain falls through.
        int id;
        id = com.talvevik.talvevik.AppResources.ViewIds.adView;
        com.google.android.gms.ads.AdView adView = c_2.a(rootView, id);
        if (adView != null) {
            id = com.talvevik.talvevik.AppResources.ViewIds.advanceEdt;
            android.widget.EditText advanceEditText = c_2.a(rootView, id);
            if (advanceEditText != null) {
                id = com.talvevik.talvevik.AppResources.ViewIds.advanceTimeUnitBtn;
                android.widget.Button advanceTimeUnitButton = c_2.a(rootView, id);
                if (advanceTimeUnitButton != null) {
                    id = com.talvevik.talvevik.AppResources.ViewIds.dayTv;
                    android.widget.TextView dayTextView = c_2.a(rootView, id);
                    if (dayTextView != null) {
                        id = com.talvevik.talvevik.AppResources.ViewIds.endDateBtn;
                        android.widget.Button endDateButton = c_2.a(rootView, id);
                        if (endDateButton != null) {
                            id = com.talvevik.talvevik.AppResources.ViewIds.everySpn;
                            android.widget.Spinner everySpinner = c_2.a(rootView, id);
                            if (everySpinner != null) {
                                id = com.talvevik.talvevik.AppResources.ViewIds.holidayIv;
                                android.widget.ImageView holidayImageView = c_2.a(rootView, id);
                                if (holidayImageView != null) {
                                    id = com.talvevik.talvevik.AppResources.ViewIds.questionAdvanceImgBtn;
                                    android.widget.ImageView questionAdvanceImageButton = c_2.a(rootView, id);
                                    if (questionAdvanceImageButton != null) {
                                        id = com.talvevik.talvevik.AppResources.ViewIds.remindMeOnHolidaySw;
                                        com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch = c_2.a(rootView, id);
                                        if (remindMeOnHolidaySwitch != null) {
                                            id = com.talvevik.talvevik.AppResources.ViewIds.remindMeOnWeekendSw;
                                            com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch = c_2.a(rootView, id);
                                            if (remindMeOnWeekendSwitch != null) {
                                                id = com.talvevik.talvevik.AppResources.ViewIds.startDateBtn;
                                                android.widget.Button startDateButton = c_2.a(rootView, id);
                                                if (startDateButton != null) {
                                                    // The lookup ID is textView4 while the field is
                                                    // extraTextView. The ID must match the layout, not
                                                    // the field name.
                                                    id = com.talvevik.talvevik.AppResources.ViewIds.textView4;
                                                    android.widget.TextView extraTextView = c_2.a(rootView, id);
                                                    if (extraTextView != null) {
                                                        id = com.talvevik.talvevik.AppResources.ViewIds.timeBtn;
                                                        android.widget.Button timeButton = c_2.a(rootView, id);
                                                        if (timeButton != null) {
                                                            id = com.talvevik.talvevik.AppResources.ViewIds.timeZoneBtn;
                                                            android.widget.Button timeZoneButton = c_2.a(rootView, id);
                                                            if (timeZoneButton != null) {
                                                                id = com.talvevik.talvevik.AppResources.ViewIds.top300Btn;
                                                                android.widget.Button top300Button = c_2.a(rootView, id);
                                                                if (top300Button != null) {
                                                                    // Casts the root to NestedScrollView, so a different
                                                                    // root type throws ClassCastException after all the
                                                                    // child lookups succeed.
                                                                    return new AdvanceReminderBinding((androidx.core.widget.NestedScrollView) rootView, adView, advanceEditText, advanceTimeUnitButton, dayTextView, endDateButton, everySpinner, holidayImageView, questionAdvanceImageButton, remindMeOnHolidaySwitch, remindMeOnWeekendSwitch, startDateButton, extraTextView, timeButton, timeZoneButton, top300Button);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable when a lookup failed. getResourceName turns the int ID into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
