// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/** Turns an IAppEventListener binder into an {@link AppEventListener}: its own object, else a wrapper. */
public final class AppEventListenerStub {
    private AppEventListenerStub() {
    }

    public static AppEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (local instanceof AppEventListener) {
            return (AppEventListener) local;
        }
        return () -> binder;
    }
}
