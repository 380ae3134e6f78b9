/*
 * Turns the service's single Status reply into the outcome of a Task. A successful status
 * completes the TaskCompletionSource with a null result, and any other status fails it with an
 * ApiException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public ModuleInstallStatusCallback(
            ModuleInstallOwner moduleInstallOwner,
            TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, this.completionSource);
    }
}
