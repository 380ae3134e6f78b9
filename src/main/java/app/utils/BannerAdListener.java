/*
 * Banner ad listener that only writes a debug log line for each load result, adding the error
 * message when loading fails.
 */
package app.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class BannerAdListener extends AdListener {
  
    @Override 
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

        Logger.debug("Ad failed to load: " + adError.getMessage());

    }

    @Override 
    public void onAdLoaded() {
        Logger.debug("Ad loaded successfully");
    }
}
