package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ModuleInstallCallbacksStub extends Z5.b_2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean D4(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes map to availability (1), module info (2), install (3) and status (4); any other
        // code returns false.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    // Code 4 carries only a status. The other codes read the status first and then
                    // their payload, so the read order must match the sender's write order.
                    Status status = (Status) Z5.c_2.a(data, Status.CREATOR);
                    Z5.c_2.b(data);
                    onStatusResult(status);
                    return true;
                }
                Status status = (Status) Z5.c_2.a(data, Status.CREATOR);
                K5.e_2 moduleInstallResponse = (K5.e_2) Z5.c_2.a(data, K5.e_2.CREATOR);
                Z5.c_2.b(data);
                onInstallResult(status, moduleInstallResponse);
                return true;
            }
            Status status = (Status) Z5.c_2.a(data, Status.CREATOR);
            K5.g_2 moduleInstallInfo = (K5.g_2) Z5.c_2.a(data, K5.g_2.CREATOR);
            Z5.c_2.b(data);
            onModuleInfoResult(status, moduleInstallInfo);
            return true;
        }
        Status status = (Status) Z5.c_2.a(data, Status.CREATOR);
        K5.b_2 moduleAvailabilityInfo = (K5.b_2) Z5.c_2.a(data, K5.b_2.CREATOR);
        Z5.c_2.b(data);
        onAvailabilityResult(status, moduleAvailabilityInfo);
        return true;
    }

}
