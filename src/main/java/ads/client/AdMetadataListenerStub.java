/*
 * Base for the receiving side of the metadata listener, plus asInterface for turning an IBinder
 * into an AdMetadataListener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Yb_2;

public abstract class AdMetadataListenerStub extends Yb_2 implements AdMetadataListener {
    protected AdMetadataListenerStub() {
        // This is the same descriptor string that asInterface looks up.
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    /**
     * Null gives null; a binder that lives in this process yields its own object, so no proxy is
     * made; any other binder is wrapped in an AdMetadataListenerProxy.
     */
    public static AdMetadataListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        if (queryLocalInterface instanceof AdMetadataListener) {
            return (AdMetadataListener) queryLocalInterface;
        }
        return new AdMetadataListenerProxy(iBinder);
    }
}
