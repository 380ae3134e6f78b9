/*
 * Adapts the internal AdListenerBase callbacks to a public AdListener, passing closed, impression,
 * loaded, opened, swipe-click and parcel-based load-failure events through. Each forwarding method
 * checks the listener for null first, so a forwarder built with null takes these calls and
 * forwards nothing.
 */
package ads.client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerForwarder extends AdListenerBase {

    /**
     * May be null; getListener returns it unchanged.
     */
    public final AdListener listener;

    public AdListenerForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override // ads.client.AdListenerBase
    public final void onAdClicked() {
    }

    @Override // ads.client.AdListenerBase
    public final void onAdClosed() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override // ads.client.AdListenerBase
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override // ads.client.AdListenerBase
    public final void onAdImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override // ads.client.AdListenerBase
    public final void onAdLoaded() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override // ads.client.AdListenerBase
    public final void onAdOpened() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override // ads.client.AdListenerBase
    public final void onAdSwipeGestureClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }

    @Override // ads.client.AdListenerBase
    public final void onAdSwipeGestureClosed() {
    }

    public final AdListener getListener() {
        return this.listener;
    }

    @Override // ads.client.AdListenerBase
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdFailedToLoad(adErrorParcel.toResponseInfo());
        }
    }
}
