// Stand-in for the not-served Google Mobile Ads API (com.google.android.gms.ads): only the members
// the app calls. No ad is ever served: every load reports a failure (no fill) to its listener.
package com.google.android.gms.ads;

import ads.client.ResponseInfoApi;

/** What the SDK tells about the response an ad came from; made from the SDK's binder interface. */
public final class ResponseInfo {
    private final ResponseInfoApi api;

    private ResponseInfo(ResponseInfoApi api) {
        this.api = api;
    }

    public static ResponseInfo fromApi(ResponseInfoApi api) {
        return new ResponseInfo(api);
    }
}
