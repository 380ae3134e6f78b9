/*
 * Receiving side of the preload callback: m9 reads the code sent by AdPreloadCallbackProxy,
 * rebuilds the PreloadConfigurationParcel with its CREATOR and calls the matching abstract method.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Yb_2;
import com.google.android.gms.internal.ads.Zb_2;

public abstract class AdPreloadCallbackStub extends Yb_2 implements AdPreloadCallback {
    public AdPreloadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdPreloadCallback");
    }

    @Override // com.google.android.gms.internal.ads.Yb_2
    public final boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            PreloadConfigurationParcel loadedConfiguration = (PreloadConfigurationParcel) Zb_2.a(data, PreloadConfigurationParcel.CREATOR);
            Zb_2.c(data);
            onAdLoaded(loadedConfiguration);
        } else if (code == 2) {
            PreloadConfigurationParcel failedConfiguration = (PreloadConfigurationParcel) Zb_2.a(data, PreloadConfigurationParcel.CREATOR);
            Zb_2.c(data);
            onAdFailedToLoad(failedConfiguration);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
