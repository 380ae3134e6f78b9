/*
 * Failure listener for a batch of native ad loads. It shares its counter with the success path in
 * UtilsAd, so failures and successes both count toward completion. When this failure brings the
 * counter to adCount, the callback receives false, even if other ads in the batch loaded.
 */
package app.utils;

import kotlin.Unit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicInteger;

public final class NativeAdCountListener extends AdListener {
 
   public final AtomicInteger loadedAdsCount;

    public final int adCount;

    public final Function1<Boolean, Unit> adsLoadedCallback;
    

    public NativeAdCountListener(@NotNull AtomicInteger loadedAdsCount, int adCount, @NotNull Function1<? super Boolean, Unit> adsLoadedCallback) {
        this.loadedAdsCount = loadedAdsCount;
        this.adCount = adCount;
        this.adsLoadedCallback = (Function1<Boolean, Unit>) adsLoadedCallback;
    }

    @Override  
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

    
                int remainAdsCount = loadedAdsCount.incrementAndGet();

                // incrementAndGet returns adCount to only one caller, so the batch callback fires
                // once.
                if (remainAdsCount == adCount) {
                    adsLoadedCallback.invoke(false);
                    Logger.info("Ad loaded failed.");
             
                }
        


    
    }
}
