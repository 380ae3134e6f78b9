package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder stub that accepts transaction codes 1 and 2 by writing a no-exception reply, and
 * returns false for any other code.
 */
public abstract class Il extends Yb_2 implements Jl {

    public Il() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                // Code 2 reads one int and passes the rest of the parcel to Zb_2.c; code 1 reads
                // nothing before replying.
                data.readInt();
                Zb_2.c(data);
            }
        }
        reply.writeNoException();
        return true;
    }
}
