/*
 * Stands in for the ads creator when only the lightweight SDK is present. The two methods that
 * take an r2_2 request and a ur, Y8 and b2, report failure through postLightweightServicesError.
 * Every other override does nothing or returns an empty Bundle, an empty string, null or false.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Br;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vr;

public final class LightweightAdsCreator extends mr {
    public LightweightAdsCreator() {
    }

    /**
     * Passes the fixed message to g5.n_2.d, then hands a Y1_2 built from the error to
     * g5.g_2.b.post rather than calling the error object directly here.
     */
    public static void postLightweightServicesError(ur error) {
        g5.n_2.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        g5.g_2.b.post(new Y1_2(error));
    }

    @Override
    public final void A7(vr vrVar) throws RemoteException {
    }

    @Override
    public final void C5(Br br) {
    }

    @Override
    public final void G5(boolean z) {
    }

    @Override
    public final void S1(qr qrVar) throws RemoteException {
    }

    @Override
    public final void X8(V5.d_2 wrapper) throws RemoteException {
    }

    @Override
    public final void Y1(X0_2 listener) {
    }

    @Override
    public final void Y8(r2_2 request, ur urVar) throws RemoteException {
        postLightweightServicesError(urVar);
    }

    /**
     * Returns a fresh empty Bundle rather than null, so callers reading it find no keys.
     */
    @Override
    public final Bundle b() throws RemoteException {
        return new Bundle();
    }

    @Override
    public final void b2(r2_2 request, ur urVar) throws RemoteException {
        postLightweightServicesError(urVar);
    }

    @Override
    public final e1_2 c() {
        // No e1_2 exists in this mode, so callers receive null.
        return null;
    }

    @Override
    public final String d() throws RemoteException {
        return "";
    }

    @Override
    public final void f6(V5.d_2 wrapper, boolean z) {
    }

    @k.Q_2
    @Override
    public final kr i() {
        return null;
    }

    @Override
    public final boolean o() throws RemoteException {
        return false;
    }

    @Override
    public final void p6(U0_2 listener) throws RemoteException {
    }

    public LightweightAdsCreator(int i) {
    }
}
