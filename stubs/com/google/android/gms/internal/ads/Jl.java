// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Binder interface IInstreamAdCallback; Il is its stub. */
public interface Jl extends IInterface {
}
