/*
 * Connects to the module install service through GmsClient. GmsClient binds using
 * getStartServiceAction and getServiceDescriptor, and createServiceInterface turns the returned
 * binder into a ModuleInstallServiceProxy on which requests are made. The other overrides supply
 * the values the connection reports: a minimum version, a feature list and telemetry use.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.base.zav;

public final class ModuleInstallClient extends GmsClient {
    /**
     * The looper, settings and both listeners go straight to GmsClient, together with the constant
     * 308.
     */
    public ModuleInstallClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 308, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Reported to GmsClient as the minimum APK version for this connection.
        return 17895000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zav.zab;
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Returning true enables client telemetry for this client in GmsClient.
        return true;
    }

    // Uses the local service object when the binder has one, otherwise wraps the binder in a proxy.
    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        ModuleInstallServiceProxy service;
        // A null binder gives a null service, so callers of createServiceInterface must handle null.
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns an object only when the service lives in this process;
            // across processes it returns null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                    "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
            // Testing the type rather than null means a local object of any other type is still
            // wrapped in a new proxy.
            if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
                service = (ModuleInstallServiceProxy) queryLocalInterface;
            } else {
                service = new ModuleInstallServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must stay equal to the descriptor looked up in createServiceInterface and passed on by
        // ModuleInstallServiceProxy.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
