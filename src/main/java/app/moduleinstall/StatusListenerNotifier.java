package app.moduleinstall;

public final class StatusListenerNotifier implements com.google.android.gms.common.api.internal.f_2.b_2 {
    public final K5.i_2 statusListener;


    public StatusListenerNotifier(
            final ModuleInstallStatusBridge bridge,
            final K5.i_2 statusListener) {
        super();
        this.statusListener = statusListener;
    }

    @Override
    public final void b() {
    }

    /**
     * The object passed in must be a K5.a_2, or the cast throws ClassCastException.
     */
    @Override
    public final void a(final Object o) {
        ((K5.a_2) o).a(statusListener);
    }
}
