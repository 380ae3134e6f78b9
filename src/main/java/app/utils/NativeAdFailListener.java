/*
 * Failure listener for a single native ad load that passes null to the same callback that receives
 * the ad on success, so callers read null as a failed load.
 */
package app.utils;

import kotlin.Unit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NativeAdFailListener extends AdListener {
 
    public final Function1<NativeAd, Unit> adLoadedCallback;

    public NativeAdFailListener(@NotNull Function1<? super NativeAd, Unit> adLoadedCallback) {

        this.adLoadedCallback = (Function1<NativeAd, Unit>) adLoadedCallback;
    }

    @Override  
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

                adLoadedCallback.invoke(null);

    
    }
}
