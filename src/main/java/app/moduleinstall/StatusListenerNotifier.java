/*
 * Carries one ModuleInstallStatusUpdate, built by ModuleInstallStatusBridge, to a listener when
 * ListenerHolder runs it.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class StatusListenerNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate statusListener;


    public StatusListenerNotifier(
            final ModuleInstallStatusBridge bridge,
            final ModuleInstallStatusUpdate statusListener) {
        super();
        this.statusListener = statusListener;
    }

    /**
     * A failed notification is dropped without any action.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }

    /**
     * The held listener must be an InstallStatusListener, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(final Object o) {
        ((InstallStatusListener) o).onInstallStatusUpdated(statusListener);
    }
}
