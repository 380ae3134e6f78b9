// Stand-in for an internal class of the not-served Google Mobile Ads SDK (play-services-ads), which the
// copied SDK classes in ads/client, app/ads/legacy and com/google/android/gms/internal/ads use.
package ads.client;

import android.os.IInterface;

/** Binder interface IAppEventListener, which the publisher ad-view options carry as a binder. */
public interface AppEventListener extends IInterface {
}
