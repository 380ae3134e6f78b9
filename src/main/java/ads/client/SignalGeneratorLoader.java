/*
 * A ClientApiCall shaped like OfflineUtilsLoader: fromClientApi calls createAdInspector on the
 * IClientApi, fromDynamiteModule loads a creator by class name and calls x0 on it, and fallback
 * returns null. Both real paths pass the wrapped context, the adapter creator and the constant
 * 243220000.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.ys;

import annotations.Nullable;
import remote.RemoteCreator;
import remote.RemoteCreatorException;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class SignalGeneratorLoader extends ClientApiCall {

    public final Context context;

    public final ln adapterCreator;

    public SignalGeneratorLoader(ClientApiBroker clientApiBroker, Context context, ln adapterCreator) {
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
        // A RemoteException here is not caught and propagates to the caller.
        return iClientApi.createAdInspector(ObjectWrapper.wrap(this.context), this.adapterCreator, 243220000);
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fromDynamiteModule() throws RemoteException {
        vs signalGenerator;
        WrappedObject wrappedContext = ObjectWrapper.wrap(this.context);
        try {
            // A null from RemoteCreator.load makes the x0 call throw NullPointerException; that, a
            // RemoteCreatorException or a RemoteException all end as a null result, with nothing
            // reported.
            signalGenerator = ((ys) RemoteCreator.load(this.context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", new SignalGeneratorConverter(0))).x0(wrappedContext, this.adapterCreator, 243220000);
        } catch (RemoteCreatorException | RemoteException | NullPointerException unused) {
            signalGenerator = null;
        }
        return signalGenerator;
    }
}
