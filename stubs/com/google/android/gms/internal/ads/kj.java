// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Turns the delayed banner-ad listener's binder back into an {@link lj}. The interface's descriptor
 * is not known here, so the binder is only wrapped.
 */
public final class kj {
    private kj() {
    }

    public static lj n9(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
