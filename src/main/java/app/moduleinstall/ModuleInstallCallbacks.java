package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import k.Q_2;

/**
 * Binder callbacks of the module install service.
 */
public interface ModuleInstallCallbacks extends IInterface {
    /**
     * Info arguments may be null. ModuleInstallCallbacksStub sends code 1 to availability, 2 to
     * module info, 3 to install and 4 to status.
     */
    void onAvailabilityResult(Status status, @Q_2 K5.b_2 moduleAvailabilityInfo) throws RemoteException;

    void onInstallResult(Status status, @Q_2 K5.e_2 moduleInstallResponse) throws RemoteException;

    void onModuleInfoResult(Status status, @Q_2 K5.g_2 moduleInstallInfo) throws RemoteException;

    void onStatusResult(Status status) throws RemoteException;
}
