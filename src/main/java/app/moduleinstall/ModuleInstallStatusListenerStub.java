package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ModuleInstallStatusListenerStub extends Z5.b_2 implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean D4(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and it reads one K5.i_2 status; any other code returns false so
        // the transaction counts as unhandled.
        if (code == 1) {
            K5.i_2 status = (K5.i_2) Z5.c_2.a(data, K5.i_2.CREATOR);
            Z5.c_2.b(data);
            onModuleInstallStatus(status);
            return true;
        } else {
            return false;
        }
    }
}
