// Stand-in for the not-served Google Mobile Ads API (com.google.android.gms.ads): only the members
// the app calls. No ad is ever served: every load reports a failure (no fill) to its listener.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /** The failure every load of this stand-in reports: no ad to show. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: the ads SDK is not bundled.",
                MobileAds.ERROR_DOMAIN, null, null);
    }
}
