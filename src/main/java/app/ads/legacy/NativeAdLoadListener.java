/*
 * Deprecated callback that is handed a NativeAdMapper for a loaded native ad.
 */
package app.ads.legacy;

@Deprecated
public interface NativeAdLoadListener {
    void onNativeAdLoaded(NativeAdMapper nativeAd);
}
