/*
 * Decodes incoming binder transactions on the callbacks interface into ModuleInstallCallbacks
 * calls. The four handlers are left to subclasses such as UnsupportedModuleInstallCallbacks.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class ModuleInstallCallbacksStub extends zab implements ModuleInstallCallbacks {
    /**
     * The descriptor names the interface this binder answers to, and it must match what the
     * calling side writes.
     */
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    /**
     * Maps transaction codes to handlers: 1 reads a Status and a ModuleAvailabilityResponse for
     * onAvailabilityResult; 2 reads a Status and a ModuleInstallIntentResponse for
     * onModuleInfoResult; 3 reads a Status and a ModuleInstallResponse for onInstallResult; 4
     * reads only a Status for onStatusResult. Any other code returns false, so the transaction
     * counts as unhandled.
     */
    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    Status status = (Status) zac.zaa(data, Status.CREATOR);
                    // In every branch, the arguments are read in the order they were written, and
                    // zac.zab is called on the data after the last read and before the handler
                    // runs.
                    zac.zab(data);
                    onStatusResult(status);
                    return true;
                }
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) zac.zaa(data, ModuleInstallResponse.CREATOR);
                zac.zab(data);
                onInstallResult(status, moduleInstallResponse);
                return true;
            }
            Status status = (Status) zac.zaa(data, Status.CREATOR);
            ModuleInstallIntentResponse moduleInstallInfo = (ModuleInstallIntentResponse) zac.zaa(data, ModuleInstallIntentResponse.CREATOR);
            zac.zab(data);
            onModuleInfoResult(status, moduleInstallInfo);
            return true;
        }
        Status status = (Status) zac.zaa(data, Status.CREATOR);
        ModuleAvailabilityResponse moduleAvailabilityInfo = (ModuleAvailabilityResponse) zac.zaa(data, ModuleAvailabilityResponse.CREATOR);
        zac.zab(data);
        onAvailabilityResult(status, moduleAvailabilityInfo);
        return true;
    }

}
