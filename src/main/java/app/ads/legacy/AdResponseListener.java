/*
 * Single-method callback that hands an Oi response to its implementer.
 */
package app.ads.legacy;

import com.google.android.gms.internal.ads.Oi;

public interface AdResponseListener {
    void onAdResponse(Oi response);
}
