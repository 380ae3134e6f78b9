package app.moduleinstall;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallStatusCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final o6.n_2 completionSource;

    public ModuleInstallStatusCallback(
            ModuleInstallOwner moduleInstallOwner,
            o6.n_2 completionSource) {
        super();
        this.completionSource = completionSource;
    }

    /**
     * Hands the status and a null result to C5.r_2.d with the stored completion source; the
     * constructor's owner argument is not kept.
     */
    @Override
    public final void s3(Status status) {
        C5.r_2.d(status, null, this.completionSource);
    }
}
