package app.moduleinstall;

/**
 * The module-install client that hands a {@link ModuleInstallStatusCallback} to the service; the
 * callback takes it without keeping it.
 */
public final class ModuleInstallOwner {
}
