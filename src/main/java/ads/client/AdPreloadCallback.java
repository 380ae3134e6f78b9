/*
 * Binder interface for reporting a preload result, success or failure, each carrying the
 * PreloadConfigurationParcel concerned.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdPreloadCallback extends IInterface {
    void onAdFailedToLoad(PreloadConfigurationParcel preloadConfigurationParcel) throws RemoteException;

    void onAdLoaded(PreloadConfigurationParcel preloadConfigurationParcel) throws RemoteException;
}
