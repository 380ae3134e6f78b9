/*
 * Supplies the ad overlay for one Activity through the RemoteLoader hooks: a fallback that reports
 * "ad_overlay" and yields null, a remote path that asks IClientApi.getVideoController with the
 * wrapped activity, and a direct path switched by the Ig.oa flag. The broker is kept for its
 * adOverlayFactory and to hold an error reporter.
 */
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ig;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.zg;

public final class AdOverlayCreator extends RemoteLoader {
    public final Activity activity;
    public final ClientApiBroker broker;

    public AdOverlayCreator(ClientApiBroker broker, Activity activity) {
        super(0);
        this.activity = activity;
        this.broker = broker;
    }

    @Override // ads.client.RemoteLoader
    @k.Q_2
    public final Object createFallback() {
        ClientApiBroker.reportFallback(this.activity, "ad_overlay");
        return null;
    }

    @Override // ads.client.RemoteLoader
    public final Object createRemote(IClientApi adFactory) throws RemoteException {
        return adFactory.getVideoController(V5.f_2.k3(this.activity));
    }

    @Override // ads.client.RemoteLoader
    @k.Q_2
    public final Object createDirect() throws RemoteException {
        Ig.a(this.activity);
        zg flag = Ig.oa;
        qp adOverlay = null;
        // With the flag on, the creator is loaded by class name and converted by
        // ClientApiBinderConverter; with it off, the broker's adOverlayFactory builds the overlay
        // instead.
        if (((Boolean) ClientSingletons.instance.flags.a(flag)).booleanValue()) {
            try {
                V5.d_2 wrappedActivity = V5.f_2.k3(this.activity);
                adOverlay = pp.n9(((tp) g5.r_2.b(this.activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", new ClientApiBinderConverter(0))).zze(wrappedActivity));
            } catch (g5.q_2 | RemoteException | NullPointerException e) {
                // On a load, remote or null-pointer failure, the reporter is rebuilt from the
                // application context and stored on the broker before logging, and adOverlay stays
                // null.
                this.broker.errorReporter = Up.c(this.activity.getApplicationContext());
                this.broker.errorReporter.a(e, "ClientApiBroker.createAdOverlay");
            }
        } else {
            ClientApiBroker broker = this.broker;
            Activity activity = this.activity;
            adOverlay = broker.adOverlayFactory.c(activity);
        }
        return adOverlay;
    }
}
