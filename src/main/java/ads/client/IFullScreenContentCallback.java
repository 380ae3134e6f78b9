/*
 * Declares the five callbacks of a full-screen ad's lifecycle. Only the failed-show callback
 * carries data, an `AdErrorParcel`; every method may throw `RemoteException`.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IFullScreenContentCallback, as FullScreenContentCallbackProxy sends it.
 */
public interface IFullScreenContentCallback extends IInterface {
    void onAdFailedToShow(AdErrorParcel adErrorParcel) throws RemoteException;

    void onAdShown() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdDismissed() throws RemoteException;
}
