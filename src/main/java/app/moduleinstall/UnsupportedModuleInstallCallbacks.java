/*
 * Implements every ModuleInstallCallbacks method with one that throws
 * UnsupportedOperationException. An instance passed to the service therefore fails on whichever of
 * the four result transactions the stub dispatches to it. A subclass must override each result it
 * expects to receive.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * An implementation of the abstract internal API that throws an unsupported operation exception.
 */
public class UnsupportedModuleInstallCallbacks extends ModuleInstallCallbacksStub {
    public UnsupportedModuleInstallCallbacks() {}

    /**
     * Reached through transaction code 1 of ModuleInstallCallbacksStub, so the exception is thrown
     * from inside the binder dispatch.
     */
    @Override
    public void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse moduleInstallAvailabilityInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleInfoResult(Status status, @Nullable ModuleInstallIntentResponse moduleInstallInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInstallResult(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    public UnsupportedModuleInstallCallbacks(int ignored) {}
}
