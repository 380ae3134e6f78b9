/*
 * Holds a MobileAdsClient and a Context and, when run, calls initSettings with that context and
 * null. The String constructor argument is discarded.
 */
package ads.client;

import android.content.Context;

public final class SettingsInitRunnable implements Runnable {
    public final MobileAdsClient adsService;
    public final Context context;

    public SettingsInitRunnable(MobileAdsClient adsService, Context context, String str) {
        this.adsService = adsService;
        this.context = context;
    }

    @Override
    public final void run() {
        this.adsService.initSettings(this.context, null);
    }
}
