/*
 * Creates a rewarded ad for one context, ad unit id and adapter creator through the RemoteLoader
 * hooks. The remote path calls IClientApi.createRewardedAd with the wrapped context and the
 * constant 243220000, which AdManagerCreatorProxy also sends, and the direct path calls zr.a.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.zr;

public final class RewardedAdCreator extends RemoteLoader {
    public final Context context;
    public final String adUnitId;
    public final ln adapterCreator;

    public RewardedAdCreator(ClientApiBroker broker, Context context, String str, ln adapterCreator) {
        super(0);
        this.context = context;
        this.adUnitId = str;
        this.adapterCreator = adapterCreator;
    }

    @Override // ads.client.RemoteLoader
    public final Object createFallback() {
        ClientApiBroker.reportFallback(this.context, "rewarded");
        // Unlike AdOverlayCreator, whose fallback yields null, this fallback reports "rewarded"
        // and still returns an object.
        return new LightweightAdsCreator(0);
    }

    @Override // ads.client.RemoteLoader
    public final Object createRemote(IClientApi adFactory) throws RemoteException {
        return adFactory.createRewardedAd(V5.f_2.k3(this.context), this.adUnitId, this.adapterCreator, 243220000);
    }

    @Override // ads.client.RemoteLoader
    public final Object createDirect() throws RemoteException {
        return zr.a(this.context, this.adUnitId, this.adapterCreator);
    }
}
