/*
 * Runnable that holds a context, ad unit id, request and d_2 callback; on run it gives the
 * request's field a and the callback to a new Nl made from the context and id.
 */
package U4;

import android.content.Context;

import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.Up;

public final class h_2 implements Runnable {
    public final Context X;
    public final String Y;
    public final a_2 Z;
    public final d_2 i0;

    public h_2(Context context, String adUnitId, a_2 request, d_2 callback) {
        X = context;
        Y = adUnitId;
        Z = request;
        i0 = callback;
    }

    @Override
    public final void run() {
        Context context = X;
        String adUnitId = Y;
        T4.h_2 request = Z;
        d_2 callback = i0;
        try {
            new Nl(context, adUnitId).o(request.a, callback);
        } catch (IllegalStateException e) {
            // The exception is handed to Up and not rethrown.
            Up.c(context).a(e, "AdManagerInterstitialAd.load");
        }
    }
}
