/*
 * Holds typed references to the views of the advance_reminder layout, so callers can use them
 * without their own findViewById calls. Either inflate method builds the layout and passes the new
 * root to bind, or a caller passes an existing root straight to bind. bind looks up fifteen child
 * views by resource id in a fixed order. Only when every one is found does it pass them, with the
 * root, to the constructor. The first id that resolves to null stops the lookup and is named in a
 * NullPointerException, and the instance keeps no state beyond its final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. Every field is
 * final and is set once, by the constructor.
 */
public final class AdvanceReminderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button advanceTimeUnitButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView holidayImageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView questionAdvanceImageButton;
    @androidx.annotation.NonNull
    public final android.widget.Button timeZoneButton;
    /**
     * The layout root. bind casts the view it receives to NestedScrollView, so the
     * advance_reminder layout must have a NestedScrollView as its top element.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView rootView;
    /**
     * Ad banner found under the id adView. It is the first id bind checks, so a layout without it
     * fails before any other lookup runs.
     */
    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.AdView adView;
    @androidx.annotation.NonNull
    public final android.widget.EditText advanceEditText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dayTextView;
    @androidx.annotation.NonNull
    public final android.widget.Button endDateButton;
    /**
     * Bound from the id every. The field name is not the id, so a search of the layout must use
     * every.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner everySpinner;
    /**
     * This switch and the next come from the ids remindMeOnHolidaySw and remindMeOnWeekendSw,
     * which bind looks up one after the other.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch;
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch;
    @androidx.annotation.NonNull
    public final android.widget.Button startDateButton;
    /**
     * Bound from the id textView4, not from a name matching the field.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView extraTextView;
    @androidx.annotation.NonNull
    public final android.widget.Button timeButton;
    @androidx.annotation.NonNull
    public final android.widget.Button top300Button;

    /**
     * Stores the given views as passed, with no lookup and no null check. bind is the path that
     * makes sure each reference is non-null and comes from one root.
     */
    public AdvanceReminderBinding(
            @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull com.google.android.gms.ads.AdView adView,
            @androidx.annotation.NonNull android.widget.EditText advanceEditText,
            @androidx.annotation.NonNull android.widget.Button advanceTimeUnitButton,
            @androidx.annotation.NonNull android.widget.TextView dayTextView,
            @androidx.annotation.NonNull android.widget.Button endDateButton,
            @androidx.annotation.NonNull android.widget.Spinner everySpinner,
            @androidx.annotation.NonNull android.widget.ImageView holidayImageView,
            @androidx.annotation.NonNull android.widget.ImageView questionAdvanceImageButton,
            @androidx.annotation.NonNull com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch,
            @androidx.annotation.NonNull com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch,
            @androidx.annotation.NonNull android.widget.Button startDateButton,
            @androidx.annotation.NonNull android.widget.TextView extraTextView,
            @androidx.annotation.NonNull android.widget.Button timeButton,
            @androidx.annotation.NonNull android.widget.Button timeZoneButton,
            @androidx.annotation.NonNull android.widget.Button top300Button) {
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
     * Returns the same object as getRootView, but typed as View as the ViewBinding interface
     * requires, for example to pass to setContentView.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Accessor for the same root with its narrower type, for callers that need NestedScrollView
     * methods without a cast.
     */
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Layout attributes on the root element are
     * therefore not turned into LayoutParams until the caller adds the root to a container.
     */
    @androidx.annotation.NonNull
    public static AdvanceReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params that match that container, even though
     * attachment is done by hand below. When attachToParent is true the root is added with
     * addView, so parent must be non-null in that case.
     */
    @androidx.annotation.NonNull
    public static AdvanceReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root itself rather than parent,
        // and bind needs that root as its argument.
        View root = inflater.inflate(com.talvevik.talvevik.R.layout.advance_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception comes after the root
        // is already inside parent.
        return bind(root);
    }

    /**
     * Works on a root from any source and never inflates. For example, if the layout lacks dayTv,
     * the lookups for adView, advanceEdt and advanceTimeUnitBtn succeed, then id becomes dayTv.
     * The null result skips every later branch, and the message names dayTv's resource.
     */
    @androidx.annotation.NonNull
    public static AdvanceReminderBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup and read after the nested blocks, so on failure it
        // holds exactly the id whose lookup returned null.
        int id;
        id = com.talvevik.talvevik.R.id.adView;
        // The result is cast to the type of the local it is assigned to. A view of another class
        // under this id therefore fails with ClassCastException, not with the missing-view
        // message.
        com.google.android.gms.ads.AdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = com.talvevik.talvevik.R.id.advanceEdt;
            android.widget.EditText advanceEditText = ViewBindings.findChildViewById(rootView, id);
            if (advanceEditText != null) {
                id = com.talvevik.talvevik.R.id.advanceTimeUnitBtn;
                android.widget.Button advanceTimeUnitButton = ViewBindings.findChildViewById(rootView, id);
                if (advanceTimeUnitButton != null) {
                    id = com.talvevik.talvevik.R.id.dayTv;
                    android.widget.TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
                    if (dayTextView != null) {
                        id = com.talvevik.talvevik.R.id.endDateBtn;
                        android.widget.Button endDateButton = ViewBindings.findChildViewById(rootView, id);
                        if (endDateButton != null) {
                            id = com.talvevik.talvevik.R.id.every;
                            android.widget.Spinner everySpinner = ViewBindings.findChildViewById(rootView, id);
                            if (everySpinner != null) {
                                id = com.talvevik.talvevik.R.id.holidayIv;
                                android.widget.ImageView holidayImageView = ViewBindings.findChildViewById(rootView, id);
                                if (holidayImageView != null) {
                                    id = com.talvevik.talvevik.R.id.questionAdvanceImgBtn;
                                    android.widget.ImageView questionAdvanceImageButton = ViewBindings.findChildViewById(rootView, id);
                                    if (questionAdvanceImageButton != null) {
                                        id = com.talvevik.talvevik.R.id.remindMeOnHolidaySw;
                                        com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch = ViewBindings.findChildViewById(rootView, id);
                                        if (remindMeOnHolidaySwitch != null) {
                                            id = com.talvevik.talvevik.R.id.remindMeOnWeekendSw;
                                            com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch = ViewBindings.findChildViewById(rootView, id);
                                            if (remindMeOnWeekendSwitch != null) {
                                                id = com.talvevik.talvevik.R.id.startDateBtn;
                                                android.widget.Button startDateButton = ViewBindings.findChildViewById(rootView, id);
                                                if (startDateButton != null) {
                                                    id = com.talvevik.talvevik.R.id.textView4;
                                                    android.widget.TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (extraTextView != null) {
                                                        id = com.talvevik.talvevik.R.id.timeBtn;
                                                        android.widget.Button timeButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (timeButton != null) {
                                                            id = com.talvevik.talvevik.R.id.timeZoneBtn;
                                                            android.widget.Button timeZoneButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (timeZoneButton != null) {
                                                                id = com.talvevik.talvevik.R.id.top300Btn;
                                                                android.widget.Button top300Button = ViewBindings.findChildViewById(rootView, id);
                                                                if (top300Button != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. The root is cast to NestedScrollView
                                                                    // only here, so a root of the wrong type fails only
                                                                    // after every child has been found.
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
        // getResourceName turns the numeric id into its package-qualified name, such as one ending
        // in id/timeBtn, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate methods never hand back a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
