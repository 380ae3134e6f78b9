// Stand-in for a binder helper of the not-served Google Mobile Ads SDK (play-services-ads internals),
// which the copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads extend.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of a binder stub: checks the interface token and hands each call to m9. */
public class Yb_2 extends Binder implements IInterface {
    protected Yb_2(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return m9(code, data, reply, flags);
    }
}
