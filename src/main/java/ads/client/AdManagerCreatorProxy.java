/*
 * Client side of the IAdManagerCreator binder: createAdManagerBinder writes its arguments into a
 * data parcel, passes it with code 2 to N0, and returns the binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;
import com.google.android.gms.internal.ads.ln;

public final class AdManagerCreatorProxy extends Xb_2 implements IInterface {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    // The client version is always sent as a fixed value; the passed one is ignored.
    public final IBinder createAdManagerBinder(V5.d_2 wrapper, AdSize adSize, String str, ln adapterCreator, int version, int type) throws RemoteException {
        Parcel data = B0();
        // These writes form a positional layout with no field ids, unlike the SafeParcelable
        // classes, so inserting, dropping or reordering one shifts every value after it.
        Zb_2.f(data, wrapper);
        Zb_2.d(data, adSize);
        data.writeString(str);
        Zb_2.f(data, adapterCreator);
        data.writeInt(243220000);
        data.writeInt(type);
        Parcel reply = N0(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
