package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvevik.talvevik.AppResources;

import g3.b_2;

import k.O_2;
import k.Q_2;

/**
 * Binding for plain_layout. Its only view is the LinearLayout root, so bind looks up no children.
 */
public final class PlainLayoutBinding implements b_2 {

    @O_2
    public final LinearLayout root;

    public PlainLayoutBinding(@O_2 LinearLayout rootView) {
        root = rootView;
    }

    @O_2
    public LinearLayout getRoot() {
        return root;
    }

    @O_2
    public static PlainLayoutBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static PlainLayoutBinding inflate(@O_2 LayoutInflater inflater,
                                             @Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.plain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static PlainLayoutBinding bind(@O_2 View rootView) {
        // Without this check a null root would pass the cast and yield a binding whose root is
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PlainLayoutBinding((LinearLayout) rootView);
    }

    @Override
    @O_2
    public View d() {
        return root;
    }
}
