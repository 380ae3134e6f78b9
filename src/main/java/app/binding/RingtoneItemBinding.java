package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.AppResources;

import g3.b_2;
import g3.c_2;

import k.O_2;
import k.Q_2;

/**
 * Binding for ringtone_item. The Ringtone suffix on each field follows the view ids in the layout.
 */
public final class RingtoneItemBinding implements b_2 {

    @O_2
    public final LinearLayout root;

    @O_2
    public final TextView durationTvRingtone;

    @O_2
    public final TextView ringtoneNameTvRingtone;

    @O_2
    public final CheckBox selectedChkRingtone;

    public RingtoneItemBinding(@O_2 LinearLayout rootView,
            @O_2 TextView durationTvRingtone, @O_2 TextView ringtoneNameTvRingtone,
            @O_2 CheckBox selectedChkRingtone) {
        this.root = rootView;
        this.durationTvRingtone = durationTvRingtone;
        this.ringtoneNameTvRingtone = ringtoneNameTvRingtone;
        this.selectedChkRingtone = selectedChkRingtone;
    }

    @O_2
    public LinearLayout getRoot() {
        return root;
    }

    @O_2
    public static RingtoneItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static RingtoneItemBinding inflate(@O_2 LayoutInflater inflater,
                                              @Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand. attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(AppResources.Layouts.ringtone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static RingtoneItemBinding bind(@O_2 View rootView) {
        int id;
        // All three views are required. id tracks the lookup in progress, so the exception names
        // the first missing one, checked as duration, name, then check box.
        missingId: {
            id = AppResources.ViewIds.durationTvRingtone;
            TextView durationTvRingtone = (TextView) c_2.a(rootView, id);
            if (durationTvRingtone == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ringtoneNameTvRingtone;
            TextView ringtoneNameTvRingtone = (TextView) c_2.a(rootView, id);
            if (ringtoneNameTvRingtone == null) {
                break missingId;
            }

            id = AppResources.ViewIds.selectedChkRingtone;
            CheckBox selectedChkRingtone = (CheckBox) c_2.a(rootView, id);
            if (selectedChkRingtone == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RingtoneItemBinding((LinearLayout) rootView, durationTvRingtone,
                    ringtoneNameTvRingtone, selectedChkRingtone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @O_2
    public View d() {
        return root;
    }
}
