package U4;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/**
 * This is an abstract callback typed on AdManagerInterstitialAd.
 */
public abstract class d_2 extends AdLoadCallback<AdManagerInterstitialAd> {
    public d_2() {
        super();
    }
}
