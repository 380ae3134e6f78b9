/*
 * Collects the 22 child views of the scheduleForm layout, inside a NestedScrollView root, into
 * typed final fields. These are an AdView, an EditText, a Spinner, seven Buttons, seven
 * CheckedTextViews, two ImageViews, two TextViews and a SwitchMaterial. Either inflate overload
 * creates the tree and passes it to bind, which looks up each id under the root in character order
 * of id name and calls the constructor only when all 22 are found. The first absent id ends the
 * lookup and is reported by resource name in a NullPointerException, so later ids are never
 * checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScheduleFormBinding implements ViewBinding {
    /**
     * Root of the tree; getRoot and d both return it, and bind requires the inflated root to be a
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final EditText advanceEdt;

    @NonNull
    public final Button advanceTimeUnitBtn;

    @NonNull
    public final Button endDateBtn;

    @NonNull
    public final Spinner everySpn;

    /**
     * fridayCtv is one of seven CheckedTextView fields, alongside mondayCtv through wednesdayCtv.
     * Each is a separate field rather than an array element, so code that treats them together
     * must name all seven.
     */
    @NonNull
    public final CheckedTextView fridayCtv;

    @NonNull
    public final ImageView holidayIv;

    @NonNull
    public final CheckedTextView mondayCtv;

    @NonNull
    public final Button overtimeBtn;

    /**
     * Typed as ImageView, so only ImageView members are reachable through this field without a
     * cast.
     */
    @NonNull
    public final ImageView questionAdvanceImgBtn;

    @NonNull
    public final SwitchMaterial remindMeOnHolidaySw;

    @NonNull
    public final CheckedTextView saturdayCtv;

    @NonNull
    public final Button startDateBtn;

    @NonNull
    public final CheckedTextView sundayCtv;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final CheckedTextView thursdayCtv;

    @NonNull
    public final Button timeBtn;

    @NonNull
    public final Button timeZoneBtn;

    @NonNull
    public final Button top300Btn;

    @NonNull
    public final CheckedTextView tuesdayCtv;

    @NonNull
    public final CheckedTextView wednesdayCtv;

    @NonNull
    public final TextView weekTv;

    /**
     * Stores each argument unchanged, with no lookup; bind passes the views in the same order as
     * the fields are declared.
     */
    public ScheduleFormBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
        @NonNull EditText advanceEdt, @NonNull Button advanceTimeUnitBtn,
        @NonNull Button endDateBtn, @NonNull Spinner everySpn, @NonNull CheckedTextView fridayCtv,
        @NonNull ImageView holidayIv, @NonNull CheckedTextView mondayCtv,
        @NonNull Button overtimeBtn, @NonNull ImageView questionAdvanceImgBtn,
        @NonNull SwitchMaterial remindMeOnHolidaySw, @NonNull CheckedTextView saturdayCtv,
        @NonNull Button startDateBtn, @NonNull CheckedTextView sundayCtv, @NonNull TextView textView4,
        @NonNull CheckedTextView thursdayCtv, @NonNull Button timeBtn, @NonNull Button timeZoneBtn,
        @NonNull Button top300Btn, @NonNull CheckedTextView tuesdayCtv,
        @NonNull CheckedTextView wednesdayCtv, @NonNull TextView weekTv) {
        this.rootView = rootView;
        this.adView = adView;
        this.advanceEdt = advanceEdt;
        this.advanceTimeUnitBtn = advanceTimeUnitBtn;
        this.endDateBtn = endDateBtn;
        this.everySpn = everySpn;
        this.fridayCtv = fridayCtv;
        this.holidayIv = holidayIv;
        this.mondayCtv = mondayCtv;
        this.overtimeBtn = overtimeBtn;
        this.questionAdvanceImgBtn = questionAdvanceImgBtn;
        this.remindMeOnHolidaySw = remindMeOnHolidaySw;
        this.saturdayCtv = saturdayCtv;
        this.startDateBtn = startDateBtn;
        this.sundayCtv = sundayCtv;
        this.textView4 = textView4;
        this.thursdayCtv = thursdayCtv;
        this.timeBtn = timeBtn;
        this.timeZoneBtn = timeZoneBtn;
        this.top300Btn = top300Btn;
        this.tuesdayCtv = tuesdayCtv;
        this.wednesdayCtv = wednesdayCtv;
        this.weekTv = weekTv;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as View.
     */
    @NonNull
    public View d() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no layout params from a container
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ScheduleFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value the NestedScrollView rather than parent. The optional
        // addView then attaches it, and needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.scheduleForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleFormBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so at the throw it holds the id that failed. For
        // example, if both sundayCtv and weekTv were absent, the lookup stops at sundayCtv and the
        // message names it, and weekTv is never searched.
        int id;
        missingId: {
            id = R.id.adView;
            // findChildViewById searches below rootView rather than the whole window, so the same
            // id in another layout's tree cannot be picked up here.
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

            id = R.id.fridayCtv;
            CheckedTextView fridayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (fridayCtv == null) {
                break missingId;
            }

            id = R.id.holidayIv;
            ImageView holidayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (holidayIv == null) {
                break missingId;
            }

            id = R.id.mondayCtv;
            CheckedTextView mondayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (mondayCtv == null) {
                break missingId;
            }

            id = R.id.overtimeBtn;
            Button overtimeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (overtimeBtn == null) {
                break missingId;
            }

            id = R.id.questionAdvanceImgBtn;
            ImageView questionAdvanceImgBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionAdvanceImgBtn == null) {
                break missingId;
            }

            id = R.id.remindMeOnHolidaySw;
            // The cast is not checked against the layout: a view with this id but of another class
            // throws ClassCastException instead of the missing-id NullPointerException.
            SwitchMaterial remindMeOnHolidaySw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (remindMeOnHolidaySw == null) {
                break missingId;
            }

            id = R.id.saturdayCtv;
            CheckedTextView saturdayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (saturdayCtv == null) {
                break missingId;
            }

            id = R.id.startDateBtn;
            Button startDateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (startDateBtn == null) {
                break missingId;
            }

            id = R.id.sundayCtv;
            CheckedTextView sundayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (sundayCtv == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.thursdayCtv;
            CheckedTextView thursdayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (thursdayCtv == null) {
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

            id = R.id.tuesdayCtv;
            CheckedTextView tuesdayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tuesdayCtv == null) {
                break missingId;
            }

            id = R.id.wednesdayCtv;
            CheckedTextView wednesdayCtv = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (wednesdayCtv == null) {
                break missingId;
            }

            // weekTv is the last of the 22 lookups; reaching the return means every constructor
            // argument is non-null, which is what keeps the @NonNull annotations true.
            id = R.id.weekTv;
            TextView weekTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekTv == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a NestedScrollView
            // fails with ClassCastException only when every child was found.
            return new ScheduleFormBinding((NestedScrollView) rootView, adView, advanceEdt,
                advanceTimeUnitBtn, endDateBtn, everySpn, fridayCtv, holidayIv, mondayCtv,
                overtimeBtn, questionAdvanceImgBtn, remindMeOnHolidaySw, saturdayCtv, startDateBtn,
                sundayCtv, textView4, thursdayCtv, timeBtn, timeZoneBtn, top300Btn, tuesdayCtv,
                wednesdayCtv, weekTv);
        }
        // getResourceName returns the package:type/entry form, giving a name ending in id/weekTv
        // when weekTv is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
