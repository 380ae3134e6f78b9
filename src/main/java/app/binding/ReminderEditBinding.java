/*
 * Typed view holder for the reminder edit layout. Its LinearLayout root holds an ad view, delay
 * entry controls (button, edit text and unit button), title, description and play-count text
 * views, and edit, got-it, play and voice buttons. inflate creates the layout unattached,
 * optionally adds it to the parent and passes the root to bind. bind resolves the eleven children
 * one by one and throws on the first missing one, so the constructor is reached only when every
 * view is found. Callers reach the views through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

public final class ReminderEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button delayBtn;
    @NonNull
    public final EditText delayEditText;
    @NonNull
    public final Button delayUnitBtn;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final Button editBtn;
    @NonNull
    public final Button gotItBtn;
    @NonNull
    public final Button playBtn;
    @NonNull
    public final TextView playTimesTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Button voiceBtn;

    /**
     * The parameter delayEdt is stored in the field delayEditText; values are assigned as passed,
     * without checks.
     */
    public ReminderEditBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull Button delayBtn, @NonNull EditText delayEdt,
            @NonNull Button delayUnitBtn, @NonNull TextView descriptionTv, @NonNull Button editBtn,
            @NonNull Button gotItBtn, @NonNull Button playBtn, @NonNull TextView playTimesTv,
            @NonNull TextView titleTv, @NonNull Button voiceBtn) {
        this.rootView = rootView;
        this.adView = adView;
        this.delayBtn = delayBtn;
        this.delayEditText = delayEdt;
        this.delayUnitBtn = delayUnitBtn;
        this.descriptionTv = descriptionTv;
        this.editBtn = editBtn;
        this.gotItBtn = gotItBtn;
        this.playBtn = playBtn;
        this.playTimesTv = playTimesTv;
        this.titleTv = titleTv;
        this.voiceBtn = voiceBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers avoid a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps inflate returning the layout root itself, which bind
        // requires; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_reminder_edit, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderEditBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can name it.
        int id;
        missingId: {
            // Order matters for the error: with adView and voiceBtn both absent, the block breaks
            // at adView and the message names adView only.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.delayBtn;
            Button delayBtn = ViewBindings.findChildViewById(rootView, id);
            if (delayBtn == null) {
                break missingId;
            }

            id = R.id.delayEditText;
            EditText delayEditText = ViewBindings.findChildViewById(rootView, id);
            if (delayEditText == null) {
                break missingId;
            }

            id = R.id.delayUnitBtn;
            Button delayUnitBtn = ViewBindings.findChildViewById(rootView, id);
            if (delayUnitBtn == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.editBtn;
            Button editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.gotItBtn;
            Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
            if (gotItBtn == null) {
                break missingId;
            }

            id = R.id.playBtn;
            Button playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playTimesTv;
            TextView playTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (playTimesTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.voiceBtn;
            Button voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ReminderEditBinding((LinearLayout) rootView, adView, delayBtn, delayEditText,
                    delayUnitBtn, descriptionTv, editBtn, gotItBtn, playBtn, playTimesTv, titleTv,
                    voiceBtn);
        }
        // Converts the id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, never
        // as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
