/*
 * Implements IFullScreenContentCallback over a remote IBinder. Each method gets a parcel from B0
 * and passes it to j1 with a fixed code: 1 failed to show, 2 shown, 3 clicked, 4 impression, 5
 * dismissed. Only code 1 carries data, an AdErrorParcel written by Zb_2.d.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

public final class FullScreenContentCallbackProxy extends Xb_2 implements IFullScreenContentCallback {

    public FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel adErrorParcel) throws RemoteException {
        Parcel parcel = B0();
        Zb_2.d(parcel, adErrorParcel);
        j1(1, parcel);
    }

    @Override
    public final void onAdDismissed() throws RemoteException {
        j1(5, B0());
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        j1(3, B0());
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        j1(4, B0());
    }

    @Override
    public final void onAdShown() throws RemoteException {
        j1(2, B0());
    }
}
