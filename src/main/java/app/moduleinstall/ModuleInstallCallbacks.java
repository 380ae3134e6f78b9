/*
 * Declares the four results the module install service reports back. Each carries a Status, and
 * the first three also carry a response that may be null. ModuleInstallCallbacksStub turns
 * incoming binder transactions into these calls, and ModuleInstallServiceProxy sends an
 * implementation along with requestAvailability, requestInstall and requestInfo.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Binder callbacks of the module install service.
 */
public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityInfo) throws RemoteException;

    void onInstallResult(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) throws RemoteException;

    void onModuleInfoResult(Status status, @Nullable ModuleInstallIntentResponse moduleInstallInfo) throws RemoteException;

    void onStatusResult(Status status) throws RemoteException;
}
