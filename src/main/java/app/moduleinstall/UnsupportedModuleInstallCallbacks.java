package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import k.Q_2;

/**
 * An implementation of the abstract internal API that throws an unsupported operation exception.
 */
public class UnsupportedModuleInstallCallbacks extends ModuleInstallCallbacksStub {
    /**
     * Subclasses must override every callback they can receive; any call left to this class throws
     * UnsupportedOperationException.
     */
    public UnsupportedModuleInstallCallbacks() {}

    @Override
    public void onAvailabilityResult(Status status, @Q_2 K5.b_2 moduleInstallAvailabilityInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleInfoResult(Status status, @Q_2 K5.g_2 moduleInstallInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInstallResult(Status status, @Q_2 K5.e_2 moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    /**
     * The argument is ignored; this builds the same object as the no-argument constructor.
     */
    public UnsupportedModuleInstallCallbacks(int ignored) {}
}
