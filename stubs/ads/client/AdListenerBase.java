// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package ads.client;

import com.google.android.gms.internal.ads.Yb_2;

/**
 * Base of an IAdListener stub: the ad events a listener binder receives. The SDK's transaction codes
 * for them are not known here, so no call is decoded.
 */
public abstract class AdListenerBase extends Yb_2 {
    protected AdListenerBase() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdFailedToLoad(AdErrorParcel adErrorParcel);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdSwipeGestureClicked();

    public abstract void onAdSwipeGestureClosed();
}
