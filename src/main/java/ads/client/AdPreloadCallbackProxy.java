/*
 * Sending side of the preload callback: each method packs the configuration parcel into the parcel
 * from B0 with Zb_2.d and hands it to j1 with a code that AdPreloadCallbackStub maps back to the
 * same method.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

public final class AdPreloadCallbackProxy extends Xb_2 implements AdPreloadCallback {
    public AdPreloadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloadCallback");
    }

    @Override // ads.client.AdPreloadCallback
    public final void onAdFailedToLoad(PreloadConfigurationParcel preloadConfigurationParcel) throws RemoteException {
        Parcel data = B0();
        Zb_2.d(data, preloadConfigurationParcel);
        // Code 2 is the failure path; AdPreloadCallbackStub treats 1 as loaded and 2 as failed, so
        // the numbers on both sides must stay paired.
        j1(2, data);
    }

    @Override // ads.client.AdPreloadCallback
    public final void onAdLoaded(PreloadConfigurationParcel preloadConfigurationParcel) throws RemoteException {
        Parcel data = B0();
        Zb_2.d(data, preloadConfigurationParcel);
        j1(1, data);
    }
}
