/*
 * Contract for an ad client object reached through Binder: it extends IInterface and every method
 * declares RemoteException, so any call may fail with that exception instead of returning. Its
 * methods set listeners and callbacks and drive the lifecycle through initialize, pause, resume
 * and destroy. Loading goes through loadAd, with isLoadable, isLoading and isReady as queries. Ad
 * size, object wrapper and video controller are read or replaced through paired getters and
 * setters, and string getters report the ad unit id, the mediation adapter class name and the
 * version string.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gd_2;
import com.google.android.gms.internal.ads.zp;

public interface AdClientInterface extends IInterface {
    void setFullScreenContentCallback(@k.Q_2 VideoOptionsParcel videoOptionsParcel) throws RemoteException;

    void destroy() throws RemoteException;

    void setImmersiveMode(boolean z) throws RemoteException;

    void setVideoListener(@k.Q_2 eh listener) throws RemoteException;

    void setAdLoadListener(@k.Q_2 AdListener adListener) throws RemoteException;

    void pause() throws RemoteException;

    void setAppEventListener(@k.Q_2 AppEventListener appEventListener) throws RemoteException;

    void setRequestConfiguration(RequestConfiguration requestConfiguration) throws RemoteException;

    void setUserId(String str) throws RemoteException;

    void setOnPaidEventListener(gd_2 adapter) throws RemoteException;

    void setAdRewardCallback(AdRewardCallback adRewardCallback) throws RemoteException;

    void setAdClickListener(CorrelationIdProvider adClickListener) throws RemoteException;

    void setInterstitialAdCallback(@k.Q_2 InterstitialAdCallback interstitialAdCallback) throws RemoteException;

    void resume() throws RemoteException;

    void setAdMetadataListener(@k.Q_2 AdMetadataListener adMetadataListener) throws RemoteException;

    /**
     * isLoadable and loadAd take the same RequestConfig type, so one request object can be checked
     * by the first and then handed to the second.
     */
    void loadAd(RequestConfig requestConfig, ReminderFormHost reminderFormHost) throws RemoteException;

    void initialize() throws RemoteException;

    boolean isLoadable(RequestConfig requestConfig) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void setNativeAdOptions(zp options) throws RemoteException;

    AdSize getAdSize() throws RemoteException;

    AdListener getAdListener() throws RemoteException;

    void setRewardListener(@k.Q_2 Zq zq) throws RemoteException;

    Bundle getMetadataBundle() throws RemoteException;

    boolean isReady() throws RemoteException;

    VideoControllerProxy getVideoController() throws RemoteException;

    boolean isLoading() throws RemoteException;

    ResponseInfoApi getResponseInfo() throws RemoteException;

    /**
     * setAdSize pairs with getAdSize; AdSize is also the type AdManagerCreatorProxy sends when it
     * asks for a manager binder.
     */
    void setAdSize(AdSize adSize) throws RemoteException;

    VideoController getAppEventListener() throws RemoteException;

    void setVideoController(@k.Q_2 VideoControllerProxy videoControllerProxy) throws RemoteException;

    V5.d_2 getObjectWrapper() throws RemoteException;

    void setAdapterInitialization(Cp cp, String str) throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    void setVideoOptions(VideoOptions videoOptions) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    /**
     * setObjectWrapper and getObjectWrapper use V5.d_2, the same type that AdOverlayCreator and
     * RewardedAdCreator build with V5.f_2.k3.
     */
    void setObjectWrapper(V5.d_2 wrapper) throws RemoteException;

    String getVersionString() throws RemoteException;

    void recordImpression() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    void setCustomData(String str) throws RemoteException;
}
