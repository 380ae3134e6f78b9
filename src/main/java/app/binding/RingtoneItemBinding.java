/*
 * Inflates the ringtone_item layout and keeps typed references to two text views and a check box
 * under a LinearLayout root. inflate adds the view to the parent only when asked, then bind looks
 * the three children up by id in order. It throws a NullPointerException naming the first one that
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RingtoneItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView durationTvRingtone;

    @NonNull
    public final TextView ringtoneNameTvRingtone;

    @NonNull
    public final CheckBox selectedChkRingtone;

    public RingtoneItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView durationTvRingtone, @NonNull TextView ringtoneNameTvRingtone,
            @NonNull CheckBox selectedChkRingtone) {
        this.root = rootView;
        this.durationTvRingtone = durationTvRingtone;
        this.ringtoneNameTvRingtone = ringtoneNameTvRingtone;
        this.selectedChkRingtone = selectedChkRingtone;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached and added by hand, so bind receives the layout root; attachToParent true
     * with a null parent throws at addView.
     */
    @NonNull
    public static RingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ringtone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RingtoneItemBinding bind(@NonNull View rootView) {
        // Tracks the id being checked; after a break it names the missing view, e.g.
        // selectedChkRingtone when both text views were found.
        int id;
        missingId: {
            id = R.id.durationTvRingtone;
            TextView durationTvRingtone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationTvRingtone == null) {
                break missingId;
            }

            id = R.id.ringtoneNameTvRingtone;
            TextView ringtoneNameTvRingtone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ringtoneNameTvRingtone == null) {
                break missingId;
            }

            id = R.id.selectedChkRingtone;
            CheckBox selectedChkRingtone = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectedChkRingtone == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new RingtoneItemBinding((LinearLayout) rootView, durationTvRingtone,
                    ringtoneNameTvRingtone, selectedChkRingtone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns root, the same object getRoot returns, typed as View.
     */
    @NonNull
    public View d() {
        return root;
    }
}
