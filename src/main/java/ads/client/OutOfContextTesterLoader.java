/*
 * A ClientApiCall that produces an out-of-context tester only when the Ig.X8 flag read from
 * ClientRegistry.instance.flags is true; otherwise both real paths return null. fromClientApi gets
 * the object from the IClientApi through getMobileAdsSettings, while fromDynamiteModule loads a
 * creator by class name and builds the tester itself. Unlike the sibling loaders, the fallback
 * records itself through ClientApiBroker.recordFallback and dynamite failures are reported before
 * null is returned.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ig;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.ln;

import annotations.Nullable;
import remote.RemoteCreator;
import remote.RemoteCreatorException;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class OutOfContextTesterLoader extends ClientApiCall {

    public final Context context;

    public final ln adapterCreator;

    public OutOfContextTesterLoader(ClientApiBroker clientApiBroker, Context context, ln adapterCreator) {
        super(0);
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fallback() {
        // Records the label "out_of_context_tester" for this context, then returns null.
        ClientApiBroker.recordFallback(this.context, "out_of_context_tester");
        return null;
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fromClientApi(IClientApi iClientApi) throws RemoteException {
        Context context = this.context;
        WrappedObject wrappedContext = ObjectWrapper.wrap(context);
        // Runs with the context before the flag is read; fromDynamiteModule keeps the same order.
        Ig.a(context);
        // With the flag false, null is returned without calling the IClientApi.
        if (((Boolean) ClientRegistry.instance.flags.a(Ig.X8)).booleanValue()) {
            return iClientApi.getMobileAdsSettings(wrappedContext, this.adapterCreator, 243220000);
        }
        return null;
    }

    @Override // client.ClientApiCall
    @Nullable
    public final Object fromDynamiteModule() throws RemoteException {
        OutOfContextTester outOfContextTester;
        Context context = this.context;
        WrappedObject wrappedContext = ObjectWrapper.wrap(context);
        Ig.a(context);
        if (!((Boolean) ClientRegistry.instance.flags.a(Ig.X8)).booleanValue()) {
            outOfContextTester = null;
        } else {
            try {
                // A null from RemoteCreator.load makes the createOutOfContextTester call throw
                // NullPointerException, which the catch below handles like the other two failures.
                outOfContextTester = ((OutOfContextTesterCreatorProxy) RemoteCreator.load(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new OutOfContextTesterBinderConverter(0))).createOutOfContextTester(wrappedContext, this.adapterCreator, 243220000);
            } catch (RemoteCreatorException | RemoteException | NullPointerException e) {
                // The exception is passed with the label "ClientApiBroker.getOutOfContextTester"
                // to Up.c(context).a before the result falls back to null.
                Up.c(this.context).a(e, "ClientApiBroker.getOutOfContextTester");
                outOfContextTester = null;
            }
        }
        return outOfContextTester;
    }
}
