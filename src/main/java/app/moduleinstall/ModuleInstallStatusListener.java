package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

// Binder listener for module install status.
public interface ModuleInstallStatusListener extends IInterface {
    /**
     * ModuleInstallStatusListenerStub calls this method for transaction code 1.
     */
    void onModuleInstallStatus(K5.i_2 moduleInstallStatus) throws RemoteException;
}
