package app.ads.legacy;

import annotation.NonNull;

import adloading.LoadedAdView;

public interface AdLoadListener {
    /**
     * Called with the loaded view, which is declared non-null.
     */
    void onAdLoaded(@NonNull LoadedAdView ad);
}
