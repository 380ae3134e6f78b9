// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Binder interface of the delayed banner-ad listener that the ad-view options carry. */
public interface lj extends IInterface {
}
