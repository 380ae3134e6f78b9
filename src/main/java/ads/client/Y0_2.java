/*
 * Client proxy of the IOutOfContextTester binder interface, named by the descriptor it passes to
 * its superclass. startTest packs a string and two object wrappers into a parcel and sends them as
 * transaction code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

/**
 * Proxy of IOutOfContextTester, which OutOfContextTesterCreatorProxy hands out for a remote tester.
 */
public final class Y0_2 extends Xb_2 implements OutOfContextTester {
    public Y0_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void startTest(String str, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = B0();
        // The string and then the two wrappers are written in this order, and the receiving side
        // must read them in the same order.
        data.writeString(str);
        Zb_2.f(data, firstWrapper);
        Zb_2.f(data, secondWrapper);
        j1(1, data);
    }
}
