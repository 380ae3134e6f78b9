/*
 * Each call to getComponents returns a new HashMap that holds one new MobileAdsEntry under the
 * MobileAds class name, so separate calls never share map or entry.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

import registry.ComponentProvider;

public final class ServiceRegistry implements ComponentProvider {
    public final MobileAdsClient adsService;

    public ServiceRegistry(MobileAdsClient adsService) {
        this.adsService = adsService;
    }

    @Override
    public final Map getComponents() {
        HashMap map = new HashMap();
        map.put("com.google.android.gms.ads.MobileAds", new MobileAdsEntry());
        return map;
    }
}
