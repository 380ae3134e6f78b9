/*
 * Turns an IBinder into a MobileAdsSettingManagerCreator. Null stays null, a same-process binder
 * whose local interface already has that type is returned as is, and any other binder is wrapped
 * in a new MobileAdsSettingManagerCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import function.Converter;

public final class MobileAdsSettingManagerHelper implements Converter {
    public MobileAdsSettingManagerHelper() {}

    @Override
    public final Object apply(Object o) {
        IBinder binder = (IBinder) o;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return localInterface instanceof MobileAdsSettingManagerCreator ? (MobileAdsSettingManagerCreator) localInterface : new MobileAdsSettingManagerCreator(binder);
    }

    public MobileAdsSettingManagerHelper(int i) {}
}
