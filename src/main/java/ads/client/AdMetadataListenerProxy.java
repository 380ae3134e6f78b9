/*
 * Sends the metadata-changed event over the IAdMetadataListener binder: onAdMetadataChanged passes
 * code 1 and the parcel from B0 to j1 and reads nothing back.
 */
package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;

public final class AdMetadataListenerProxy extends Xb_2 implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override // ads.client.AdMetadataListener
    public final void onAdMetadataChanged() throws RemoteException {
        j1(1, B0());
    }
}
