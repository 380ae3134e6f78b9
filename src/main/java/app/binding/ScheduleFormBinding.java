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

import g3.b_2;
import g3.c_2;
import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.scheduleForm: a NestedScrollView root and 22 required child views. Each is
 * final and set once by the constructor.
 */
public final class ScheduleFormBinding implements b_2 {
    @O_2
    public final NestedScrollView rootView;

    @O_2
    public final AdView adView;

    @O_2
    public final EditText advanceEdt;

    @O_2
    public final Button advanceTimeUnitBtn;

    @O_2
    public final Button endDateBtn;

    @O_2
    public final Spinner everySpn;

    @O_2
    public final CheckedTextView fridayCtv;

    @O_2
    public final ImageView holidayIv;

    @O_2
    public final CheckedTextView mondayCtv;

    @O_2
    public final Button overtimeBtn;

    @O_2
    public final ImageView questionAdvanceImgBtn;

    @O_2
    public final SwitchMaterial remindMeOnHolidaySw;

    @O_2
    public final CheckedTextView saturdayCtv;

    @O_2
    public final Button startDateBtn;

    @O_2
    public final CheckedTextView sundayCtv;

    @O_2
    public final TextView textView4;

    @O_2
    public final CheckedTextView thursdayCtv;

    @O_2
    public final Button timeBtn;

    @O_2
    public final Button timeZoneBtn;

    @O_2
    public final Button top300Btn;

    @O_2
    public final CheckedTextView tuesdayCtv;

    @O_2
    public final CheckedTextView wednesdayCtv;

    @O_2
    public final TextView weekTv;

    /**
     * Seven parameters are Buttons and seven are CheckedTextViews. Swapping two of the same type
     * still compiles but wires the wrong view to a field, so keep this order in step with the call
     * in bind.
     */
    public ScheduleFormBinding(@O_2 NestedScrollView rootView, @O_2 AdView adView,
        @O_2 EditText advanceEdt, @O_2 Button advanceTimeUnitBtn,
        @O_2 Button endDateBtn, @O_2 Spinner everySpn, @O_2 CheckedTextView fridayCtv,
        @O_2 ImageView holidayIv, @O_2 CheckedTextView mondayCtv,
        @O_2 Button overtimeBtn, @O_2 ImageView questionAdvanceImgBtn,
        @O_2 SwitchMaterial remindMeOnHolidaySw, @O_2 CheckedTextView saturdayCtv,
        @O_2 Button startDateBtn, @O_2 CheckedTextView sundayCtv, @O_2 TextView textView4,
        @O_2 CheckedTextView thursdayCtv, @O_2 Button timeBtn, @O_2 Button timeZoneBtn,
        @O_2 Button top300Btn, @O_2 CheckedTextView tuesdayCtv,
        @O_2 CheckedTextView wednesdayCtv, @O_2 TextView weekTv) {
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

    @O_2
    public NestedScrollView getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        return rootView;
    }

    @O_2
    public static ScheduleFormBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ScheduleFormBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params. Attaching is done by hand
        // below, and when attachToParent is true it requires a non-null parent.
        View root = inflater.inflate(R.layout.scheduleForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static ScheduleFormBinding bind(@O_2 View rootView) {
        int id;
        // Lookups run in the listed order and stop at the first null. id always holds the id being
        // looked up, so the error names only that view, even if several are missing.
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

            // Each of the seven *Ctv views is looked up on its own and each is required. A layout
            // lacking any one of them fails the whole bind.
            id = R.id.fridayCtv;
            CheckedTextView fridayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (fridayCtv == null) {
                break missingId;
            }

            id = R.id.holidayIv;
            ImageView holidayIv = (ImageView) c_2.a(rootView, id);
            if (holidayIv == null) {
                break missingId;
            }

            id = R.id.mondayCtv;
            CheckedTextView mondayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (mondayCtv == null) {
                break missingId;
            }

            id = R.id.overtimeBtn;
            Button overtimeBtn = (Button) c_2.a(rootView, id);
            if (overtimeBtn == null) {
                break missingId;
            }

            id = R.id.questionAdvanceImgBtn;
            ImageView questionAdvanceImgBtn = (ImageView) c_2.a(rootView, id);
            if (questionAdvanceImgBtn == null) {
                break missingId;
            }

            id = R.id.remindMeOnHolidaySw;
            // A view found under this id but of another class fails the cast with
            // ClassCastException before the null check is reached.
            SwitchMaterial remindMeOnHolidaySw = (SwitchMaterial) c_2.a(rootView, id);
            if (remindMeOnHolidaySw == null) {
                break missingId;
            }

            id = R.id.saturdayCtv;
            CheckedTextView saturdayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (saturdayCtv == null) {
                break missingId;
            }

            id = R.id.startDateBtn;
            Button startDateBtn = (Button) c_2.a(rootView, id);
            if (startDateBtn == null) {
                break missingId;
            }

            id = R.id.sundayCtv;
            CheckedTextView sundayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (sundayCtv == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) c_2.a(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.thursdayCtv;
            CheckedTextView thursdayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (thursdayCtv == null) {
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

            id = R.id.tuesdayCtv;
            CheckedTextView tuesdayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (tuesdayCtv == null) {
                break missingId;
            }

            id = R.id.wednesdayCtv;
            CheckedTextView wednesdayCtv = (CheckedTextView) c_2.a(rootView, id);
            if (wednesdayCtv == null) {
                break missingId;
            }

            id = R.id.weekTv;
            TextView weekTv = (TextView) c_2.a(rootView, id);
            if (weekTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. A same-typed
            // view in the wrong slot is not caught by the compiler.
            return new ScheduleFormBinding((NestedScrollView) rootView, adView, advanceEdt,
                advanceTimeUnitBtn, endDateBtn, everySpn, fridayCtv, holidayIv, mondayCtv,
                overtimeBtn, questionAdvanceImgBtn, remindMeOnHolidaySw, saturdayCtv, startDateBtn,
                sundayCtv, textView4, thursdayCtv, timeBtn, timeZoneBtn, top300Btn, tuesdayCtv,
                wednesdayCtv, weekTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
