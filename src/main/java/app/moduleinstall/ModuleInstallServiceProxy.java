/*
 * Client side of the module install service. Each method writes its arguments into the data parcel
 * from zaa() and sends it as one transaction: code 1 for availability, 2 for install, 3 for info,
 * 4 for the availability check and 6 for an install without a request. The methods return nothing,
 * so the callbacks and listeners written into the parcel are the service's only way back to the
 * caller.
 */
package app.moduleinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class ModuleInstallServiceProxy extends zaa implements IInterface {
    public final void requestAvailability(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel data = this.zaa();
        // Arguments go in the order the service reads them: the callbacks first, then the request.
        zac.zad(data, moduleInstallCallbacks);
        zac.zac(data, apiFeatureRequest);
        this.zac(1, data);
    }

    public final void requestInstall(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest,
            ModuleInstallStatusListener feedbackCallback) throws RemoteException {
        // Same layout as requestAvailability, with the status listener written last and the
        // transaction sent under code 2.
        Parcel data = this.zaa();
        zac.zad(data, moduleInstallCallbacks);
        zac.zac(data, apiFeatureRequest);
        zac.zad(data, feedbackCallback);
        this.zac(2, data);
    }

    public final void requestInfo(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel data = this.zaa();
        zac.zad(data, moduleInstallCallbacks);
        zac.zac(data, apiFeatureRequest);
        this.zac(3, data);
    }

    public final void checkAvailability(
            IStatusCallback callbacks,
            ApiFeatureRequest request) throws RemoteException {
        Parcel data = this.zaa();
        zac.zad(data, callbacks);
        zac.zac(data, request);
        this.zac(4, data);
    }

    /**
     * Sends no ApiFeatureRequest, only the status callback and the listener, under code 6.
     */
    public final void installModules(
            IStatusCallback callbacks,
            ModuleInstallStatusListener listener) throws RemoteException {
        Parcel data = this.zaa();
        zac.zad(data, callbacks);
        zac.zad(data, listener);
        this.zac(6, data);
    }

    public ModuleInstallServiceProxy(IBinder binder) {
        // The descriptor must be the same string that ModuleInstallClient uses for
        // queryLocalInterface and getServiceDescriptor.
        super(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
}
