/*
 * Client-side proxy that asks a remote service, identified by the IOutOfContextTesterCreator
 * descriptor, for an OutOfContextTester and turns the returned binder into a usable interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class OutOfContextTesterCreatorProxy extends Xb_2 implements IInterface {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester createOutOfContextTester(IObjectWrapper wrapper, ln lnVar, int i) throws RemoteException {
        OutOfContextTester outOfContextTester;
        // Parcel values are read back by position, so the order wrapper, lnVar, then the int must
        // match what the service expects.
        Parcel data = B0();
        Zb_2.f(data, wrapper);
        Zb_2.f(data, lnVar);
        data.writeInt(243220000);
        Parcel reply = N0(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            outOfContextTester = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process.
            // Otherwise the binder is wrapped in a Y0_2, and a null binder yields a null tester.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                outOfContextTester = (OutOfContextTester) queryLocalInterface;
            } else {
                outOfContextTester = new Y0_2(readStrongBinder);
            }
        }
        reply.recycle();
        return outOfContextTester;
    }
}
