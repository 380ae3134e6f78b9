package app.moduleinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleInstallServiceProxy extends Z5.a_2 implements IInterface {
    /**
     * Each method sends a fixed transaction code (1, 2, 3, 4 or 6) and writes its arguments in the
     * order the service reads them, so codes and order must not change.
     */
    public final void requestAvailability(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel data = this.B0();
        Z5.c_2.d(data, moduleInstallCallbacks);
        Z5.c_2.c(data, apiFeatureRequest);
        this.j1(1, data);
    }

    /**
     * Writes the same fields as requestAvailability, followed by the status listener, under code
     * 2.
     */
    public final void requestInstall(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest,
            ModuleInstallStatusListener feedbackCallback) throws RemoteException {
        Parcel data = this.B0();
        Z5.c_2.d(data, moduleInstallCallbacks);
        Z5.c_2.c(data, apiFeatureRequest);
        Z5.c_2.d(data, feedbackCallback);
        this.j1(2, data);
    }

    public final void requestInfo(
            ModuleInstallCallbacks moduleInstallCallbacks,
            ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel data = this.B0();
        Z5.c_2.d(data, moduleInstallCallbacks);
        Z5.c_2.c(data, apiFeatureRequest);
        this.j1(3, data);
    }

    /**
     * Takes a different callback type than requestAvailability and sends code 4.
     */
    public final void checkAvailability(
            com.google.android.gms.common.api.internal.e_2 callbacks,
            ApiFeatureRequest request) throws RemoteException {
        Parcel data = this.B0();
        Z5.c_2.d(data, callbacks);
        Z5.c_2.c(data, request);
        this.j1(4, data);
    }

    /**
     * Writes no feature request, only the callbacks and the listener.
     */
    public final void installModules(
            com.google.android.gms.common.api.internal.e_2 callbacks,
            ModuleInstallStatusListener listener) throws RemoteException {
        Parcel data = this.B0();
        Z5.c_2.d(data, callbacks);
        Z5.c_2.d(data, listener);
        this.j1(6, data);
    }

    public ModuleInstallServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
}
