/*
 * Gathers the 20 child views of the weekdayForm layout under a NestedScrollView root into final
 * typed fields. Among them are a MaterialButtonToggleGroup, eight Buttons, four TextViews, two
 * SwitchMaterial views, two ImageViews, an AdView, an EditText and a Spinner. Both inflate
 * overloads create the tree and pass it to bind, which finds each id beneath the root in character
 * order of id name and constructs the binding only after all 20 lookups succeed. A missing id
 * stops the lookup and is thrown as a NullPointerException naming that id, so ids later in the
 * order go unchecked.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeekdayFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final EditText advanceEdt;

    @NonNull
    public final Button advanceTimeUnitBtn;

    @NonNull
    public final TextView dateTv;

    /**
     * dayTglBtn and weekTglBtn are plain Button fields found by their own ids, not taken from
     * tglGroup, so the binding keeps no record of which one the group has checked.
     */
    @NonNull
    public final Button dayTglBtn;

    @NonNull
    public final Button endDateBtn;

    @NonNull
    public final Spinner everySpn;

    @NonNull
    public final ImageView holidayIv;

    @NonNull
    public final ImageView questionAdvanceImgBtn;

    @NonNull
    public final SwitchMaterial remindMeOnHolidaySw;

    /**
     * One of two SwitchMaterial fields, next to remindMeOnHolidaySw; each is bound on its own.
     */
    @NonNull
    public final SwitchMaterial remindMeOnWeekendSw;

    @NonNull
    public final Button startDateBtn;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView4;

    /**
     * Held as MaterialButtonToggleGroup, so its selection methods are available without a cast.
     */
    @NonNull
    public final MaterialButtonToggleGroup tglGroup;

    @NonNull
    public final Button timeBtn;

    @NonNull
    public final Button timeZoneBtn;

    @NonNull
    public final Button top300Btn;

    @NonNull
    public final Button weekTglBtn;

    @NonNull
    public final TextView yearTv;

    /**
     * Assigns each argument to its field as given; lookups happen only in bind, never here.
     */
    public WeekdayFormBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
        @NonNull EditText advanceEdt, @NonNull Button advanceTimeUnitBtn, @NonNull TextView dateTv,
        @NonNull Button dayTglBtn, @NonNull Button endDateBtn, @NonNull Spinner everySpn,
        @NonNull ImageView holidayIv, @NonNull ImageView questionAdvanceImgBtn,
        @NonNull SwitchMaterial remindMeOnHolidaySw, @NonNull SwitchMaterial remindMeOnWeekendSw,
        @NonNull Button startDateBtn, @NonNull TextView textView22, @NonNull TextView textView4,
        @NonNull MaterialButtonToggleGroup tglGroup, @NonNull Button timeBtn,
        @NonNull Button timeZoneBtn, @NonNull Button top300Btn, @NonNull Button weekTglBtn,
        @NonNull TextView yearTv) {
        this.rootView = rootView;
        this.adView = adView;
        this.advanceEdt = advanceEdt;
        this.advanceTimeUnitBtn = advanceTimeUnitBtn;
        this.dateTv = dateTv;
        this.dayTglBtn = dayTglBtn;
        this.endDateBtn = endDateBtn;
        this.everySpn = everySpn;
        this.holidayIv = holidayIv;
        this.questionAdvanceImgBtn = questionAdvanceImgBtn;
        this.remindMeOnHolidaySw = remindMeOnHolidaySw;
        this.remindMeOnWeekendSw = remindMeOnWeekendSw;
        this.startDateBtn = startDateBtn;
        this.textView22 = textView22;
        this.textView4 = textView4;
        this.tglGroup = tglGroup;
        this.timeBtn = timeBtn;
        this.timeZoneBtn = timeZoneBtn;
        this.top300Btn = top300Btn;
        this.weekTglBtn = weekTglBtn;
        this.yearTv = yearTv;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, widened to View.
     */
    @NonNull
    public View d() {
        return rootView;
    }

    @NonNull
    public static WeekdayFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is returned detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekdayFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps root as the NestedScrollView; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.weekdayForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekdayFormBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break carries the failing id out of the labeled
        // block to the throw below.
        int id;
        missingId: {
            id = R.id.adView;
            // The search covers only views below rootView, so ids shared with other layouts, such
            // as adView, resolve within this tree.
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

            // Only reached if remindMeOnHolidaySw was found, so when both switches are absent the
            // holiday switch is the one reported.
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

            // Looked up before textView4, so if both are missing the exception names textView22.
            id = R.id.textView22;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tglGroup;
            // A view with this id but of another class throws ClassCastException here rather than
            // taking the missing-id path.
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

            id = R.id.weekTglBtn;
            Button weekTglBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (weekTglBtn == null) {
                break missingId;
            }

            // yearTv is the 20th and last lookup; passing it means every constructor argument is
            // non-null.
            id = R.id.yearTv;
            TextView yearTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearTv == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a NestedScrollView surfaces as
            // ClassCastException after all children were found.
            return new WeekdayFormBinding((NestedScrollView) rootView, adView, advanceEdt,
                advanceTimeUnitBtn, dateTv, dayTglBtn, endDateBtn, everySpn, holidayIv,
                questionAdvanceImgBtn, remindMeOnHolidaySw, remindMeOnWeekendSw, startDateBtn,
                textView22, textView4, tglGroup, timeBtn, timeZoneBtn, top300Btn, weekTglBtn,
                yearTv);
        }
        // The message uses getResourceName's package:type/entry form, for example ending in
        // id/yearTv when only yearTv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
