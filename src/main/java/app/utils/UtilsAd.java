/*
 * Static helpers for AdMob ads and Play Billing startup, reached through the Companion singleton.
 * loadNativeAds starts adCount independent loads that share one AtomicInteger. Each success
 * appends its ad to the RoomViewModel's native ad list, and each result, success or failure, bumps
 * the counter, so the batch callback fires once when the last load reports. interleaveAds later
 * reads that same list to place ads between content items. connectBillingClient hands a new client
 * to BillingSetupListener, and createBannerAd builds a sized banner inside a container and starts
 * loading it.
 */
package app.utils;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.reminder.vm.RoomViewModel;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class UtilsAd {


    
    
    @NotNull
    public static final Companion Companion = new Companion();


    public static final class Companion {
        public final void loadNativeAds(@NotNull Context context,@NotNull String adUnitId,int adCount,@NotNull RoomViewModel roomVm,@NotNull Function1<? super Boolean, Unit> adsLoadedCallback) {
           // Shared by every loader in this batch and by NativeAdCountListener; with adCount 0 no
           // load starts and the callback never fires.
           final AtomicInteger loadedAdsCount=new AtomicInteger(0);

            for (int i=0;i<adCount;i++) {
                AdLoader.Builder adLoaderBuilder=new AdLoader.Builder(context,adUnitId);



                // Loads finish in any order, so the view model list holds ads in completion order,
                // not request order.
                adLoaderBuilder.forNativeAd(nativeAd -> {
                        collectLoadedNativeAd(roomVm,loadedAdsCount,adCount,adsLoadedCallback,nativeAd);

                    });

                adLoaderBuilder.withAdListener(new NativeAdCountListener(loadedAdsCount,adCount,adsLoadedCallback));

                NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                // Asks for custom mute-this-ad handling on the returned ads.
                nativeAdOptionsBuilder.setRequestCustomMuteThisAd(true);
                adLoaderBuilder.withNativeAdOptions(nativeAdOptionsBuilder.build());

                    AdRequest.Builder paramsConstruct=new AdRequest.Builder();
                    AdLoader adLoader=adLoaderBuilder.build();
                    adLoader.loadAd(paramsConstruct.build());
            }
        }

        /**
         * Loads one native ad; the callback gets the ad on success or null from
         * NativeAdFailListener on failure.
         */
        public final void loadNativeAd(@NotNull Context context,@NotNull String adUnitId,@NotNull Function1<? super NativeAd, Unit> adLoadedCallback) {

                AdLoader.Builder adLoaderBuilder=new AdLoader.Builder(context,adUnitId);


                adLoaderBuilder.forNativeAd(nativeAd -> {
                    notifyNativeAdLoaded(adLoadedCallback,nativeAd);
                });

                adLoaderBuilder.withAdListener(new NativeAdFailListener(adLoadedCallback));

                NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                nativeAdOptionsBuilder.setRequestCustomMuteThisAd(true);
                adLoaderBuilder.withNativeAdOptions(nativeAdOptionsBuilder.build());

                AdRequest.Builder paramsConstruct=new AdRequest.Builder();
                AdLoader adLoader=adLoaderBuilder.build();
                adLoader.loadAd(paramsConstruct.build());
        }

        // Fetch Advertising ID and AAID
        public static final void fetchAdvertisingId(Context context) {
            
            // getAdvertisingIdInfo blocks and throws when called on the main thread, hence
            // fetchAdvertisingIdInBackground; any exception is logged rather than rethrown.
            try {
                // Get the Advertising ID and AAID
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                String advertisingId = adInfo.getId();
                boolean isLimitTrackingEnabled = adInfo.isLimitAdTrackingEnabled();

                // Log the AAID
                Logger.info("ID: " + advertisingId+", Limit Tracking Enabled: " + isLimitTrackingEnabled
);

            } catch (Exception e) {
                // Handle exceptions
                Logger.error("MY_APP_TAG", "Failed to retrieve Advertising ID", e);
            }

        }

        
    
        /**
         * Success handler for one loader of a batch; it appends the ad before counting, so the ad
         * is already in the list when the callback sees true. Example with adCount 3: two
         * successes and one failure reach 3 on the last report, and the callback gets true only if
         * that last report is a success.
         */
        public static final void collectLoadedNativeAd(
        
                @NotNull RoomViewModel roomVm, @NotNull AtomicInteger loadedAdsCount, int adCount, @NotNull Function1 adsLoadedCallback, @NotNull NativeAd nativeAd) {
            
            roomVm.getNativeAds().add(nativeAd);
            int remainAdsCount=loadedAdsCount.incrementAndGet();

        
            if(remainAdsCount==adCount) {  
                adsLoadedCallback.invoke(true);
                
            }

            Logger.info("Ad loaded successfully.");

        }

        public static final void notifyNativeAdLoaded(@NotNull Function1<? super NativeAd, Unit> callback, @NotNull NativeAd nativeAd) {
        
            callback.invoke(nativeAd);

            
        }

        public final void fetchAdvertisingIdInBackground(@NotNull Context context) {

            // Runs the blocking ID lookup on a new plain thread; the result is only logged.
            new Thread(() -> fetchAdvertisingId(context)).start();

        }

        public static final void logPurchaseFailure(@NotNull BillingResult billingResult, @Nullable List<? extends Purchase> purchases) {
        // Logs unless the result is OK with a non-null list, USER_CANCELED (1) or
        // ITEM_ALREADY_OWNED (7). For example, code 0 with a null list is logged, and code 1 is
        // not.
        if((billingResult.getResponseCode()!=0||purchases==null)&&(billingResult.getResponseCode()!=1)&&(billingResult.getResponseCode()!=7)) {
            Logger.warn("Purchase failed: : " + billingResult.getDebugMessage());
        }
        }

        
        public final void connectBillingClient(@NotNull Context context) {
        
            // Purchase updates are only checked for failure; this listener does not update the
            // stored purchased flag.
            PurchasesUpdatedListener listener=(billingResult, purchases) -> {

                logPurchaseFailure(billingResult,purchases);

                };
            
            

            BillingClient.Builder builder = BillingClient.newBuilder(context);
            builder.setListener(listener);
            BillingClient.Builder builder1=builder;
            PendingPurchasesParams.Builder paramsBuilder=PendingPurchasesParams.newBuilder();
            // Allows pending one-time purchases, while BillingSetupListener only treats state
            // PURCHASED as unlocking.
            paramsBuilder.enableOneTimeProducts();
            PendingPurchasesParams pendingPurchasesParams = paramsBuilder.build();
            builder1.enablePendingPurchases(pendingPurchasesParams);
            BillingClient billingClient =builder1.build();

            BillingClientStateListener billingStateListener=new BillingSetupListener(billingClient, context);
            // The connection is asynchronous; existing purchases are read in
            // BillingSetupListener.onBillingSetupFinished.
            billingClient.startConnection(billingStateListener);

        
        }

        @NotNull
        public final AdView createBannerAd(@NotNull Resources resources, @NotNull AdView adViewContainer, @NotNull String adUnitId, boolean adaptiveBanner, @NotNull Context context) {
            
            // Adaptive sizes take the width in dp. For example, 1080 px at density 2.75 gives 392
            // dp after truncation.
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float scaleDensity = metrics.density;
            int dpWidth = (int) (metrics.widthPixels / scaleDensity);

            AdSize bannerAdSize;

            // true picks the inline adaptive size and false the anchored one, both for the current
            // orientation.
            if(adaptiveBanner) {
            
                bannerAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, dpWidth);
            } else {
                bannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, dpWidth);
            }

            AdView adView=new AdView(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(bannerAdSize);

            adView.setAdListener(new BannerAdListener());

            // Clears the container so repeated calls leave one banner in it.
            adViewContainer.removeAllViews();

            adViewContainer.addView(adView);

            
            
      
                AdRequest.Builder paramsConstruct=new AdRequest.Builder();

                adView.loadAd(paramsConstruct.build());


            return adView;
        }

        @NotNull
        public final List<Object> interleaveAds(@NotNull List<? extends Object> list, @NotNull RoomViewModel roomVm, int startPosition, int interval) {


            // New result list holding every item of list in order, with ads inserted after
            // selected items; neither input list is changed.
            List<Object> interleaveList=new ArrayList<>();

            List adList=roomVm.getNativeAds();

            int addAdCount=0;

            for (int n=0;n<list.size();n++) {

                Object item = list.get(n);
            
                interleaveList.add(item);

                // With no ads loaded the result is a plain copy of the items.
                if (adList.isEmpty()) {

                    continue;
                }
                // Wraps the ad index so ads repeat in a cycle: with two ads, slots get ad 0, ad 1,
                // ad 0.
                addAdCount = addAdCount % adList.size();

                if(n==startPosition) {
                    interleaveList.add(adList.get(addAdCount));
                    addAdCount++;
                } else if((n-startPosition)%interval==0) {
                    interleaveList.add(adList.get(addAdCount));
                    addAdCount++;
                }

            }

            return interleaveList;

        }

        public Companion() {
        }
        
    }
}
