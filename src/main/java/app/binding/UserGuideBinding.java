/*
 * Binds the userGuide layout, a FrameLayout root holding a WebView, to final fields. inflate
 * creates the tree and passes it to bind. bind does one lookup and either returns the binding or
 * throws a NullPointerException naming the missing WebView id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.talvevik.talvevik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView userGuideWebView;

    public UserGuideBinding(@NonNull FrameLayout rootView, @NonNull WebView userGuideWebView) {
        this.rootView = rootView;
        this.userGuideWebView = userGuideWebView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View d() {
        return rootView;
    }

    @NonNull
    public static UserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView after inflating, so root stays the FrameLayout handed to
        // bind; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.userGuide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserGuideBinding bind(@NonNull View rootView) {
        int id = R.id.userGuideWebView;
        WebView userGuideWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (userGuideWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to FrameLayout follows the lookup, so binding a root of another type throws
        // ClassCastException only when the WebView exists.
        return new UserGuideBinding((FrameLayout) rootView, userGuideWebView);
    }
}
