/*
 * Inflates plain_layout and wraps its root, which must be a LinearLayout; there are no child views
 * to look up, so bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlainLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public PlainLayoutBinding(@NonNull LinearLayout rootView) {
        root = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the view is added with addView after an
     * unattached inflate.
     */
    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.plain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlainLayoutBinding bind(@NonNull View rootView) {
        // This explicit check gives a null root a NullPointerException named rootView before the
        // cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PlainLayoutBinding((LinearLayout) rootView);
    }

    @NonNull
    public View d() {
        return root;
    }
}
