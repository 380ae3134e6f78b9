/*
 * A ClientApiCall with three ways to produce its object: through an IClientApi, through a creator
 * loaded by class name from a dynamite module, or a fallback that returns null. Both real paths
 * pass the wrapped context, the adapter creator and the same constant 243220000.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.mp;

import annotations.Nullable;
import remote.RemoteCreator;
import remote.RemoteCreatorException;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class OfflineUtilsLoader extends ClientApiCall {

    public final Context context;

    public final ln adapterCreator;

    public OfflineUtilsLoader(ClientApiBroker clientApiBroker, Context context, ln adapterCreator) {
        super(0);
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fallback() {
        return null;
    }

    @Override // client.ClientApiCall
    public final Object fromClientApi(IClientApi iClientApi) throws RemoteException {
        // A RemoteException from this call is not caught here and reaches the caller.
        return iClientApi.createRewardedVideoAd(ObjectWrapper.wrap(this.context), this.adapterCreator, 243220000);
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fromDynamiteModule() throws RemoteException {
        jp offlineUtils;
        WrappedObject wrappedContext = ObjectWrapper.wrap(this.context);
        try {
            // If RemoteCreator.load returns null, the cast still succeeds and the x0 call throws
            // NullPointerException, which the catch below turns into a null result like the other
            // two failures.
            offlineUtils = ((mp) RemoteCreator.load(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new OfflineUtilsConverter(0))).x0(wrappedContext, this.adapterCreator, 243220000);
        } catch (RemoteCreatorException | RemoteException | NullPointerException unused) {
            // Failures are dropped without being reported, unlike in OutOfContextTesterLoader.
            offlineUtils = null;
        }
        return offlineUtils;
    }
}
