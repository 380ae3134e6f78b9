/*
 * Deprecated final RelativeLayout subclass; both constructors only pass the Context up, and the
 * int is ignored.
 */
package app.ads.legacy;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class LegacyRelativeAdView extends RelativeLayout {
    public LegacyRelativeAdView(Context context) {
        super(context);
    }

    public LegacyRelativeAdView(Context context, int marker) {
        super(context);
    }
}
