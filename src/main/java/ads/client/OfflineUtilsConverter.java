/*
 * Converter handed to RemoteCreator.load by OfflineUtilsLoader: it casts the loaded object to
 * IBinder, so anything else throws ClassCastException, and passes it to lp.n9.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.lp;

import remote.BinderConverter;

public final class OfflineUtilsConverter implements BinderConverter {
    @Override // remote.BinderConverter
    public final Object convert(Object obj) {
        return lp.n9((IBinder) obj);
    }

    public OfflineUtilsConverter() {
    }

    /**
     * The argument is ignored; OfflineUtilsLoader uses this form with 0.
     */
    public OfflineUtilsConverter(int ignored) {
    }
}
