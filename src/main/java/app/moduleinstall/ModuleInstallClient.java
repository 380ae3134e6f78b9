package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import k.O_2;
import k.Q_2;

public final class ModuleInstallClient extends F5.m_2 {
    public ModuleInstallClient(Context context, Looper looper, F5.h_2 settings, C5.d_2 connectionCallbacks, C5.j_2 connectionFailedListener) {
        super(context, looper, 308, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int q() {
        return 17895000;
    }

    @Override
    public final z5.e_2[] D() {
        return Z5.v_2.b;
    }

    @Override
    public final boolean R() {
        return true;
    }

    // Uses the local service object when the binder has one, otherwise wraps the binder in a proxy.
    @Override
    @Q_2
    public final IInterface A(IBinder iBinder) {
        ModuleInstallServiceProxy service;
        // A null binder gives a null service, so callers of A must handle null.
        if (iBinder == null) {
            service = null;
        } else {
            // A local object is reused only if it is a ModuleInstallServiceProxy; any other local
            // object, or none, leads to a new proxy around the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                    "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
            if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
                service = (ModuleInstallServiceProxy) queryLocalInterface;
            } else {
                service = new ModuleInstallServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    @O_2
    public final String N() {
        // Must stay equal to the descriptor looked up in A and passed on by
        // ModuleInstallServiceProxy.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @O_2
    public final String O() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
