/*
 * Deprecated FrameLayout subclass whose four standard constructors each forward to the matching
 * FrameLayout constructor. An extra constructor takes a Context and an int and builds the view as
 * the one-argument form does.
 */
package app.ads.legacy;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MediaContent;

@Deprecated
public class LegacyFrameAdView extends FrameLayout {
    public LegacyFrameAdView(@NonNull Context context) {
        super(context);
    }

    public LegacyFrameAdView(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LegacyFrameAdView(@NonNull Context context, @NonNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21, so this form must not be
     * called on older devices.
     */
    @TargetApi(21)
    public LegacyFrameAdView(@NonNull Context context, @NonNull AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(@NonNull MediaContent mediaContent) {
    }

    /**
     * The int argument is ignored; the result matches the one-argument constructor.
     */
    public LegacyFrameAdView(Context context, int marker) {
        super(context);
    }
}
