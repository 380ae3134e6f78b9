/*
 * Checks the user's existing Google Play purchases once the billing connection is ready and stores
 * whether any of them unlocks the paid tier. On a successful setup it queries one-time products.
 * The in-app handler first resets the stored purchased flag to false, marks it true for a
 * purchased lifetime product, then chains a second asynchronous query for subscriptions, whose
 * handler can also set the flag true. Only the in-app step clears the flag, and the subscription
 * step runs after it, so a found subscription is not overwritten by the reset. Failures at each
 * step are only logged.
 */
package app.utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talvevik.talvevik.R;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {


        /**
         * Client whose connection reported this setup result; it is reused for both purchase
         * queries.
         */
        public final BillingClient billingClient;

        /**
         * Needed to read the localized failure text and to write the purchased flag through
         * UtilsPref.
         */
        public final Context context;


        public BillingSetupListener(@NotNull BillingClient billingClient, @NotNull Context context) {
            this.billingClient = billingClient;
            this.context = context;
        }


        @Override
        public void onBillingSetupFinished(@NotNull BillingResult billingResult) {

            Intrinsics.checkNotNullParameter(billingResult, "billingResult");

            // Response code 0 is BillingResponseCode.OK; any other code skips both queries and
            // only logs.
            if (billingResult.getResponseCode() == 0) {

                Logger.info("UtilsAd: BillingClient connected");

                // Mutable holder shared with handleInAppPurchases, which replaces its element with
                // the subscription query parameters.
                Ref.ObjectRef<QueryPurchasesParams> paramsObjectRef = new Ref.ObjectRef<QueryPurchasesParams>();

                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                paramsBuilder.setProductType("inapp");

                paramsObjectRef.element = paramsBuilder.build();

                BillingClient localVariableOfObjectReference = billingClient;

                PurchasesResponseListener purchasesResponseListener = (billingResult2, purchasesList) -> handleInAppPurchases(context,paramsObjectRef,localVariableOfObjectReference,billingResult2, purchasesList);

                BillingClient functionInvocation = localVariableOfObjectReference;

                QueryPurchasesParams queryparams = paramsObjectRef.element;
                // The query returns at once and the result arrives later in handleInAppPurchases,
                // so code after this call cannot assume the flag is updated.
                functionInvocation.queryPurchasesAsync(queryparams, purchasesResponseListener);
                return;
            }

            // A failed setup is only logged; no retry happens here.
            String errorMessage = context.getString(R.string.billing_setup_failed);

            String finalErrorMessage = "UtilsAd: " + errorMessage + ": " + billingResult.getDebugMessage();


            Logger.warn(finalErrorMessage);
        }

        public static final void handleInAppPurchases(@NotNull Context context,@NotNull Ref.ObjectRef<QueryPurchasesParams> paramsObjectRef,
                     @NotNull BillingClient billingClient,@NotNull BillingResult billingResult,
                @NotNull List<? extends Purchase> purchasesList) {



            Intrinsics.checkNotNullParameter(billingResult, "billingResult");

            Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");

            if (billingResult.getResponseCode() == 0) {
                // Reset before scanning, so the flag ends true only if this scan or the later
                // subscription query finds a purchased product.
                UtilsPref.Companion.savePurchased(false, context);

                for (Purchase purchase : purchasesList) {

                    // Only the first product ID of each purchase is matched; other products in the
                    // same purchase are ignored.
                    String productId = (String)purchase.getProducts().get(0);

                    switch (String.valueOf(productId)) {

                        case "lifetime_service":

                            // Purchase state 1 is PURCHASED; pending purchases (state 2) do not
                            // unlock.
                            if (purchase.getPurchaseState() == 1) {

                                UtilsPref.Companion.savePurchased(true,context);

                                Logger.debug("UtilsAd: purchased lifetime_service");
                            }

                            break;


                        case "donate_10":
                        case "donate_50":
                        case "donate_100":

                            // Donations are only logged and never change the purchased flag.
                            if (purchase.getPurchaseState() == 1&&!purchase.getProducts().isEmpty()) {
    
                                Logger.debug("UtilsAd: Purchased donate_10 or donate_50 or donate_100"); 
                            }

                            break;

                        default:
  
                            break;

                
                    }
                }

                // Subscriptions are queried only after the in-app scan, so the reset above cannot
                // clear a flag set by the subscription result.
                paramsObjectRef.element = QueryPurchasesParams.newBuilder().setProductType("subs").build();

                QueryPurchasesParams queryparams = paramsObjectRef.element;

                BillingClient queryPurchasesInstance = billingClient;

                PurchasesResponseListener query=(billingResult2, purchasesList2) -> handleSubscriptionPurchases(context,billingResult2, purchasesList2);
                    
                queryPurchasesInstance.queryPurchasesAsync(queryparams,query);
                

            } else {
                // On an in-app query failure the subscription query is never started and the flag
                // keeps its previous value.
                Logger.warn("UtilsAd: Failed to query INAPP purchases: " + billingResult.getDebugMessage());
            }
        }
        
        public static final void handleSubscriptionPurchases(@NotNull Context context,@NotNull BillingResult billingResult,
                @NotNull List<? extends Purchase> purchasesList) {



            Intrinsics.checkNotNullParameter(billingResult, "billingResult");

            Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");

            if (billingResult.getResponseCode() == 0) {

                // Only the first returned subscription purchase is examined; an empty list leaves
                // the flag as the in-app scan set it.
                if (!purchasesList.isEmpty()) {

                    Purchase purchase = purchasesList.get(0);

                    if(!purchase.getProducts().isEmpty()) {
                        String productId = (String) purchase.getProducts().get(0);

                        if (Intrinsics.areEqual(productId, "one_year_subscription")) {
                            
                            if (purchase.getPurchaseState() == 1) {

                                UtilsPref.Companion.savePurchased(true,context);
                                
                                Logger.debug("UtilsAd: Purchased one_year_subscription");
                                    
                            }
                        }
                    }

                    
                }

                

            } else {
                Logger.warn("UtilsAd: Failed to query SUBS purchases: " + billingResult.getDebugMessage());
            }
        }

        
        @Override
        public void onBillingServiceDisconnected() {
            // Only logs; nothing in this class reconnects.
            Logger.warn("UtilsAd: BillingClient disconnected");
        }

        

    
}
