package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevik.talvevik.AppResources;

import g3.b_2;

import k.O_2;
import k.Q_2;

/**
 * Binding for single_text. Here the layout root is itself the TextView, so there are no children
 * to find.
 */
public final class SingleTextBinding implements b_2 {

    @O_2
    public final TextView root;

    public SingleTextBinding(@O_2 TextView rootView) {
        root = rootView;
    }

    @O_2
    public TextView getRoot() {
        return root;
    }

    @O_2
    public static SingleTextBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static SingleTextBinding inflate(@O_2 LayoutInflater inflater,
                                            @Q_2 ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(AppResources.Layouts.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static SingleTextBinding bind(@O_2 View rootView) {
        // Casting null would succeed silently, so this check keeps a null root out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleTextBinding((TextView) rootView);
    }

    @Override
    @O_2
    public View d() {
        return root;
    }
}
