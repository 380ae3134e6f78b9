/*
 * Status updates from the service arrive through this method. ModuleInstallStatusListenerStub
 * decodes them, and ModuleInstallStatusBridge forwards them to registered listeners.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

// Binder listener for module install status.
public interface ModuleInstallStatusListener extends IInterface {
    void onModuleInstallStatus(ModuleInstallStatusUpdate moduleInstallStatus) throws RemoteException;
}
