// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package com.google.android.gms.internal.ads;

/** A native custom-format ad, as the ad-response and app-event callbacks receive it. */
public abstract class Oi {
}
