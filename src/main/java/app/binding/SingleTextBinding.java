/*
 * Inflates single_text, whose root is itself the TextView, so the binding holds just that view and
 * bind only null-checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    public SingleTextBinding(@NonNull TextView rootView) {
        root = rootView;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called after an unattached
     * inflate.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new SingleTextBinding((TextView) rootView);
    }

    /**
     * Same object as getRoot, typed as View.
     */
    @NonNull
    public View d() {
        return root;
    }
}
