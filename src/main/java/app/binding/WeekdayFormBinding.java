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
import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.weekdayForm: a NestedScrollView root plus 20 required child views, all
 * final and set only by the constructor.
 */
public final class WeekdayFormBinding implements b_2 {
    @O_2
    public final NestedScrollView rootView;

    @O_2
    public final AdView adView;

    @O_2
    public final EditText advanceEdt;

    @O_2
    public final Button advanceTimeUnitBtn;

    @O_2
    public final TextView dateTv;

    @O_2
    public final Button dayTglBtn;

    @O_2
    public final Button endDateBtn;

    @O_2
    public final Spinner everySpn;

    @O_2
    public final ImageView holidayIv;

    @O_2
    public final ImageView questionAdvanceImgBtn;

    @O_2
    public final SwitchMaterial remindMeOnHolidaySw;

    @O_2
    public final SwitchMaterial remindMeOnWeekendSw;

    @O_2
    public final Button startDateBtn;

    @O_2
    public final TextView textView22;

    @O_2
    public final TextView textView4;

    @O_2
    public final MaterialButtonToggleGroup tglGroup;

    @O_2
    public final Button timeBtn;

    @O_2
    public final Button timeZoneBtn;

    @O_2
    public final Button top300Btn;

    @O_2
    public final Button weekTglBtn;

    @O_2
    public final TextView yearTv;

    /**
     * Eight parameters are Buttons, four are TextViews and two are SwitchMaterials. Reordering
     * same-typed ones compiles but binds the wrong view, so this order must match the call in
     * bind.
     */
    public WeekdayFormBinding(@O_2 NestedScrollView rootView, @O_2 AdView adView,
        @O_2 EditText advanceEdt, @O_2 Button advanceTimeUnitBtn, @O_2 TextView dateTv,
        @O_2 Button dayTglBtn, @O_2 Button endDateBtn, @O_2 Spinner everySpn,
        @O_2 ImageView holidayIv, @O_2 ImageView questionAdvanceImgBtn,
        @O_2 SwitchMaterial remindMeOnHolidaySw, @O_2 SwitchMaterial remindMeOnWeekendSw,
        @O_2 Button startDateBtn, @O_2 TextView textView22, @O_2 TextView textView4,
        @O_2 MaterialButtonToggleGroup tglGroup, @O_2 Button timeBtn,
        @O_2 Button timeZoneBtn, @O_2 Button top300Btn, @O_2 Button weekTglBtn,
        @O_2 TextView yearTv) {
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

    @O_2
    public NestedScrollView getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        // Returns the same root as getRoot(), typed as a plain View.
        return rootView;
    }

    @O_2
    public static WeekdayFormBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static WeekdayFormBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only lends layout params, and the manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.weekdayForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static WeekdayFormBinding bind(@O_2 View rootView) {
        int id;
        // Checks run in order and the first null wins. Because id is set before each lookup, the
        // thrown message names exactly that view.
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
            // dayTglBtn, weekTglBtn and tglGroup are each found from the root, not through
            // tglGroup. The binding does not check how they are nested.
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

            id = R.id.textView22;
            TextView textView22 = (TextView) c_2.a(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) c_2.a(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tglGroup;
            // The found view must be a MaterialButtonToggleGroup. Any other class throws
            // ClassCastException rather than the missing-view error.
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

            id = R.id.yearTv;
            TextView yearTv = (TextView) c_2.a(rootView, id);
            if (yearTv == null) {
                break missingId;
            }

            // Keep argument order identical to the constructor's parameter order. Same-typed views
            // in swapped slots are not caught at compile time.
            return new WeekdayFormBinding((NestedScrollView) rootView, adView, advanceEdt,
                advanceTimeUnitBtn, dateTv, dayTglBtn, endDateBtn, everySpn, holidayIv,
                questionAdvanceImgBtn, remindMeOnHolidaySw, remindMeOnWeekendSw, startDateBtn,
                textView22, textView4, tglGroup, timeBtn, timeZoneBtn, top300Btn, weekTglBtn,
                yearTv);
        }
        // Only a break reaches here. id still holds the failing lookup, and its resource name is
        // put into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
