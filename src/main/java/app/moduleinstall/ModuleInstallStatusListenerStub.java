package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class ModuleInstallStatusListenerStub extends zab implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and it reads one ModuleInstallStatusUpdate status; any other code returns false so
        // the transaction counts as unhandled.
        if (code == 1) {
            ModuleInstallStatusUpdate status = (ModuleInstallStatusUpdate) zac.zaa(data, ModuleInstallStatusUpdate.CREATOR);
            zac.zab(data);
            onModuleInstallStatus(status);
            return true;
        } else {
            return false;
        }
    }
}
