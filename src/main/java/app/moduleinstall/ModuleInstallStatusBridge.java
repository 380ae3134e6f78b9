/*
 * Receives install status updates through the binder stub. It hands each update to the
 * ListenerHolder, wrapped in a StatusListenerNotifier that calls the registered
 * InstallStatusListener.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusBridge extends ModuleInstallStatusListenerStub {
    public final ListenerHolder listenerHolder;

    public ModuleInstallStatusBridge(final ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onModuleInstallStatus(ModuleInstallStatusUpdate status) {
        // Each update gets its own notifier carrying that status.
        StatusListenerNotifier notifier = new StatusListenerNotifier(this, status);
        this.listenerHolder.notifyListener(notifier);
    }
}
