/*
 * Serves the IClientApi binder interface on the receiving side. m9 takes a transaction code with
 * its data and reply parcels and reads that code's arguments in a fixed order. It wraps each
 * object binder with WrappedObject.Stub.asInterface and calls the matching abstract IClientApi
 * method that a subclass supplies. Each handled code then calls Zb_2.c on the data parcel after
 * its last read, makes the call, and writes reply.writeNoException followed by the result through
 * Zb_2.f. Codes 4 and 7 instead reply with a null binder, and unknown codes return false.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Pk;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Wq;
import com.google.android.gms.internal.ads.Yb_2;
import com.google.android.gms.internal.ads.Zb_2;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.xi;

import wrapper.WrappedObject;

public abstract class ClientApiStub extends Yb_2 implements IClientApi {

    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean m9(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        IBinder videoBinder;
        switch (code) {
            case 1:
                // Codes 1, 2 and 13 read the same five arguments and differ only in which
                // AdManager factory they call: banner, interstitial or search.
                IBinder bannerBinder = parcel.readStrongBinder();
                AdConfigParcel bannerConfig = (AdConfigParcel) Zb_2.a(parcel, AdConfigParcel.CREATOR);
                String bannerAdUnitId = parcel.readString();
                ln bannerProvider = kn.n9(parcel.readStrongBinder());
                int bannerVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdManager bannerAdManager = createBannerAdManager(WrappedObject.Stub.asInterface(bannerBinder), bannerConfig, bannerAdUnitId, bannerProvider, bannerVersion);
                // The no-exception marker goes before the result, because that is the order in
                // which the calling side reads the reply back.
                reply.writeNoException();
                Zb_2.f(reply, bannerAdManager);
                return true;
            case 2:
                IBinder interstitialBinder = parcel.readStrongBinder();
                AdConfigParcel interstitialConfig = (AdConfigParcel) Zb_2.a(parcel, AdConfigParcel.CREATOR);
                String interstitialAdUnitId = parcel.readString();
                ln interstitialProvider = kn.n9(parcel.readStrongBinder());
                int interstitialVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdManager interstitialAdManager = createInterstitialAdManager(WrappedObject.Stub.asInterface(interstitialBinder), interstitialConfig, interstitialAdUnitId, interstitialProvider, interstitialVersion);
                reply.writeNoException();
                Zb_2.f(reply, interstitialAdManager);
                return true;
            case 3:
                // Code 3 has no AdConfigParcel, so its order is a binder, a String, a second
                // binder and then an int.
                IBinder loaderBinder = parcel.readStrongBinder();
                String loaderAdUnitId = parcel.readString();
                ln loaderProvider = kn.n9(parcel.readStrongBinder());
                int loaderVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdLoaderBuilder adLoaderBuilder = createAdLoaderBuilder(WrappedObject.Stub.asInterface(loaderBinder), loaderAdUnitId, loaderProvider, loaderVersion);
                reply.writeNoException();
                Zb_2.f(reply, adLoaderBuilder);
                return true;
            case 4:
                WrappedObject.Stub.asInterface(parcel.readStrongBinder());
                Zb_2.c(parcel);
                reply.writeNoException();
                reply.writeStrongBinder(null);
                return true;
            case 5:
                // Code 5 reads two object binders and passes both wrappers to
                // createNativeAdViewDelegate in the order read.
                IBinder nativeViewBinder = parcel.readStrongBinder();
                IBinder nativeViewSecondBinder = parcel.readStrongBinder();
                Zb_2.c(parcel);
                xi nativeAdViewDelegate = createNativeAdViewDelegate(WrappedObject.Stub.asInterface(nativeViewBinder), WrappedObject.Stub.asInterface(nativeViewSecondBinder));
                reply.writeNoException();
                Zb_2.f(reply, nativeAdViewDelegate);
                return true;
            case 6:
                // Codes 6, 14, 15, 17 and 18 share one layout: an object binder, a second binder
                // converted by kn.n9, then an int version.
                IBinder overlayBinder = parcel.readStrongBinder();
                ln overlayProvider = kn.n9(parcel.readStrongBinder());
                int overlayVersion = parcel.readInt();
                Zb_2.c(parcel);
                Wq adOverlay = createAdOverlay(WrappedObject.Stub.asInterface(overlayBinder), overlayProvider, overlayVersion);
                reply.writeNoException();
                Zb_2.f(reply, adOverlay);
                return true;
            case 7:
                WrappedObject.Stub.asInterface(parcel.readStrongBinder());
                Zb_2.c(parcel);
                reply.writeNoException();
                reply.writeStrongBinder(null);
                return true;
            case 8:
                // Code 8 takes a single binder and passes only its wrapper to getVideoController.
                videoBinder = parcel.readStrongBinder();
                Zb_2.c(parcel);
                qp videoController = getVideoController(WrappedObject.Stub.asInterface(videoBinder));
                reply.writeNoException();
                Zb_2.f(reply, videoController);
                return true;
            case 9:
                // Code 9 reads a binder and an int, with no second binder.
                IBinder adapterBinder = parcel.readStrongBinder();
                int adapterVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdapterCreator adapterCreator = createAdapterCreator(WrappedObject.Stub.asInterface(adapterBinder), adapterVersion);
                reply.writeNoException();
                Zb_2.f(reply, adapterCreator);
                return true;
            case 10:
                IBinder plainManagerBinder = parcel.readStrongBinder();
                // Code 10 reads the same config, ad unit id and version as code 1 but no second
                // binder, and calls createAdManagerWithoutContext.
                AdConfigParcel plainManagerConfig = (AdConfigParcel) Zb_2.a(parcel, AdConfigParcel.CREATOR);
                String plainManagerAdUnitId = parcel.readString();
                int plainManagerVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdManager adManagerWithoutContext = createAdManagerWithoutContext(WrappedObject.Stub.asInterface(plainManagerBinder), plainManagerConfig, plainManagerAdUnitId, plainManagerVersion);
                reply.writeNoException();
                Zb_2.f(reply, adManagerWithoutContext);
                return true;
            case 11:
                // Code 11 reads three binders and passes their wrappers in the order read.
                IBinder overlayDelegateBinder = parcel.readStrongBinder();
                IBinder overlayDelegateSecondBinder = parcel.readStrongBinder();
                IBinder overlayDelegateThirdBinder = parcel.readStrongBinder();
                Zb_2.c(parcel);
                Di adOverlayDelegate = createAdOverlayDelegate(WrappedObject.Stub.asInterface(overlayDelegateBinder), WrappedObject.Stub.asInterface(overlayDelegateSecondBinder), WrappedObject.Stub.asInterface(overlayDelegateThirdBinder));
                reply.writeNoException();
                Zb_2.f(reply, adOverlayDelegate);
                return true;
            case 12:
                IBinder rewardedBinder = parcel.readStrongBinder();
                // Code 12 uses the same layout as code 3 but calls createRewardedAd.
                String rewardedAdUnitId = parcel.readString();
                ln rewardedProvider = kn.n9(parcel.readStrongBinder());
                int rewardedVersion = parcel.readInt();
                Zb_2.c(parcel);
                nr rewardedAd = createRewardedAd(WrappedObject.Stub.asInterface(rewardedBinder), rewardedAdUnitId, rewardedProvider, rewardedVersion);
                reply.writeNoException();
                Zb_2.f(reply, rewardedAd);
                return true;
            case 13:
                IBinder searchBinder = parcel.readStrongBinder();
                AdConfigParcel searchConfig = (AdConfigParcel) Zb_2.a(parcel, AdConfigParcel.CREATOR);
                String searchAdUnitId = parcel.readString();
                ln searchProvider = kn.n9(parcel.readStrongBinder());
                int searchVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdManager searchAdManager = createSearchAdManager(WrappedObject.Stub.asInterface(searchBinder), searchConfig, searchAdUnitId, searchProvider, searchVersion);
                reply.writeNoException();
                Zb_2.f(reply, searchAdManager);
                return true;
            case 14:
                IBinder inspectorBinder = parcel.readStrongBinder();
                ln inspectorProvider = kn.n9(parcel.readStrongBinder());
                int inspectorVersion = parcel.readInt();
                Zb_2.c(parcel);
                vs adInspector = createAdInspector(WrappedObject.Stub.asInterface(inspectorBinder), inspectorProvider, inspectorVersion);
                reply.writeNoException();
                Zb_2.f(reply, adInspector);
                return true;
            case 15:
                IBinder rewardedVideoBinder = parcel.readStrongBinder();
                ln rewardedVideoProvider = kn.n9(parcel.readStrongBinder());
                int rewardedVideoVersion = parcel.readInt();
                Zb_2.c(parcel);
                jp rewardedVideoAd = createRewardedVideoAd(WrappedObject.Stub.asInterface(rewardedVideoBinder), rewardedVideoProvider, rewardedVideoVersion);
                reply.writeNoException();
                Zb_2.f(reply, rewardedVideoAd);
                return true;
            case 16:
                IBinder nativeLoaderBinder = parcel.readStrongBinder();
                ln nativeLoaderProvider = kn.n9(parcel.readStrongBinder());
                int nativeLoaderVersion = parcel.readInt();
                // Code 16 is the only code that reads a binder after the version int. Moving this
                // read before readInt would shift every later value.
                Qk nativeLoaderDelegate = Pk.n9(parcel.readStrongBinder());
                Zb_2.c(parcel);
                Tk nativeAdLoaderBuilder = createNativeAdLoaderBuilder(WrappedObject.Stub.asInterface(nativeLoaderBinder), nativeLoaderProvider, nativeLoaderVersion, nativeLoaderDelegate);
                reply.writeNoException();
                Zb_2.f(reply, nativeAdLoaderBuilder);
                return true;
            case 17:
                IBinder settingsBinder = parcel.readStrongBinder();
                ln settingsProvider = kn.n9(parcel.readStrongBinder());
                int settingsVersion = parcel.readInt();
                Zb_2.c(parcel);
                MobileAdsSettings mobileAdsSettings = getMobileAdsSettings(WrappedObject.Stub.asInterface(settingsBinder), settingsProvider, settingsVersion);
                reply.writeNoException();
                Zb_2.f(reply, mobileAdsSettings);
                return true;
            case 18:
                IBinder preloaderBinder = parcel.readStrongBinder();
                ln preloaderProvider = kn.n9(parcel.readStrongBinder());
                int preloaderVersion = parcel.readInt();
                Zb_2.c(parcel);
                AdPreloader adPreloader = createAdPreloader(WrappedObject.Stub.asInterface(preloaderBinder), preloaderProvider, preloaderVersion);
                reply.writeNoException();
                Zb_2.f(reply, adPreloader);
                return true;
            default:
                // Unknown codes return false without writing to reply, which leaves the
                // transaction to whatever called m9.
                return false;
        }
    }
}
