/*
 * Callback that receives a loaded AdManagerAdView, annotated as never null.
 */
package app.ads.legacy;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface AdLoadListener {
    void onAdLoaded(@NonNull AdManagerAdView ad);
}
