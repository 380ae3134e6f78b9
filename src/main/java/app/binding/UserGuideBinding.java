package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.talvevik.talvevik.R;

import g3.b_2;
import g3.c_2;
import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.userGuide: a FrameLayout root with a single required WebView.
 */
public final class UserGuideBinding implements b_2 {
    @O_2
    public final FrameLayout rootView;

    @O_2
    public final WebView userGuideWebView;

    public UserGuideBinding(@O_2 FrameLayout rootView, @O_2 WebView userGuideWebView) {
        this.rootView = rootView;
        this.userGuideWebView = userGuideWebView;
    }

    @O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @O_2
    public View d() {
        return rootView;
    }

    @O_2
    public static UserGuideBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static UserGuideBinding inflate(@O_2 LayoutInflater inflater,
        @Q_2 ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The view is added below only when asked, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.userGuide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static UserGuideBinding bind(@O_2 View rootView) {
        int id = R.id.userGuideWebView;
        WebView userGuideWebView = (WebView) c_2.a(rootView, id);
        // With one lookup no labeled block is needed. The resource name of the missing id goes
        // into the message.
        if (userGuideWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new UserGuideBinding((FrameLayout) rootView, userGuideWebView);
    }
}
