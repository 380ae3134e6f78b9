/*
 * Turns an IBinder into an AdPreloaderCreator. Null stays null, a same-process binder whose local
 * interface already has that type is returned as is, and any other binder is wrapped in a new
 * AdPreloaderCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import function.Converter;

public final class AdPreloaderCreatorHelper implements Converter {
    public AdPreloaderCreatorHelper() {}

    @Override
    public final Object apply(Object o) {
        IBinder binder = (IBinder) o;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
        return localInterface instanceof AdPreloaderCreator ? (AdPreloaderCreator) localInterface : new AdPreloaderCreator(binder);
    }

    public AdPreloaderCreatorHelper(int i) {}
}
