package app.moduleinstall;

public final class ModuleInstallStatusBridge extends ModuleInstallStatusListenerStub {
    public final com.google.android.gms.common.api.internal.f_2 listenerHolder;

    public ModuleInstallStatusBridge(final com.google.android.gms.common.api.internal.f_2 listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onModuleInstallStatus(K5.i_2 status) {
        // Each status gets a new notifier that is handed to listenerHolder; the listener is never
        // called directly here.
        StatusListenerNotifier notifier = new StatusListenerNotifier(this, status);
        this.listenerHolder.d(notifier);
    }
}
