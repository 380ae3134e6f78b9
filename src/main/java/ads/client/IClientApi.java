/*
 * Declares the factory calls served over binder. ClientApiStub.m9 reads each transaction's
 * arguments and invokes these methods, so a subclass of that stub provides the implementations.
 * Every method takes a WrappedObject first, and most end with an int version.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Wq;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.xi;

import wrapper.WrappedObject;

public interface IClientApi extends IInterface {

    /**
     * Served for transaction code 3.
     */
    AdLoaderBuilder createAdLoaderBuilder(WrappedObject wrapper, String adUnitId, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 10.
     */
    AdManager createAdManagerWithoutContext(WrappedObject wrapper, AdConfigParcel config, String adUnitId, int version) throws RemoteException;

    /**
     * Served for transaction code 18.
     */
    AdPreloader createAdPreloader(WrappedObject wrapper, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 5.
     */
    xi createNativeAdViewDelegate(WrappedObject wrapper, WrappedObject secondWrapper) throws RemoteException;

    /**
     * Served for transaction code 14.
     */
    vs createAdInspector(WrappedObject wrapper, ln provider, int version) throws RemoteException;

    /**
     * Served for code 1, with the same signature as codes 2 and 13.
     */
    AdManager createBannerAdManager(WrappedObject wrapper, AdConfigParcel config, String adUnitId, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 15.
     */
    jp createRewardedVideoAd(WrappedObject wrapper, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 8.
     */
    qp getVideoController(WrappedObject wrapper) throws RemoteException;

    /**
     * Served for transaction code 13.
     */
    AdManager createSearchAdManager(WrappedObject wrapper, AdConfigParcel config, String adUnitId, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 11.
     */
    Di createAdOverlayDelegate(WrappedObject wrapper, WrappedObject secondWrapper, WrappedObject thirdWrapper) throws RemoteException;

    /**
     * Served for transaction code 6.
     */
    Wq createAdOverlay(WrappedObject wrapper, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 12.
     */
    nr createRewardedAd(WrappedObject wrapper, String adUnitId, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 9.
     */
    AdapterCreator createAdapterCreator(WrappedObject wrapper, int version) throws RemoteException;

    /**
     * Served for transaction code 17.
     */
    MobileAdsSettings getMobileAdsSettings(WrappedObject wrapper, ln provider, int version) throws RemoteException;

    /**
     * Served for transaction code 16.
     */
    Tk createNativeAdLoaderBuilder(WrappedObject wrapper, ln provider, int version, Qk delegate) throws RemoteException;

    /**
     * Served for transaction code 2.
     */
    AdManager createInterstitialAdManager(WrappedObject wrapper, AdConfigParcel config, String adUnitId, ln provider, int version) throws RemoteException;
}
