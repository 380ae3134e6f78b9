/*
 * Final FrameLayout subclass whose only constructor is protected, so only code in app.ads.legacy
 * can create it, and which passes a null Context to FrameLayout. It overrides child management,
 * touch dispatch and visibility callbacks.
 */
package app.ads.legacy;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stub view: every override throws a NullPointerException.
 */
@Deprecated
public final class DisabledAdView extends FrameLayout {

    protected DisabledAdView() {
        super(null);
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        // Only the three-argument addView is overridden, but the other ViewGroup addView overloads
        // route into it, so they reach this throw as well.
        throw null;
    }

    @Override // android.view.ViewGroup
    public final void bringChildToFront(View view) {
        throw null;
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View view, int visibility) {
        throw null;
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override // android.view.ViewGroup
    public final void removeAllViews() {
        throw null;
    }

    @Override // android.view.ViewGroup
    public final void removeView(View view) {
        throw null;
    }
}
