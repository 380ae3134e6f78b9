// Stand-in for the not-served Google Mobile Ads API (com.google.android.gms.ads): only the members
// the app calls. No ad is ever served: every load reports a failure (no fill) to its listener.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public AdLoadCallback() {
    }
}
