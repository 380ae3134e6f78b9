/*
 * Billing listener that sends every purchase update, whatever its result code, to
 * UtilsAd.Companion.logPurchaseFailure.
 */
package app.utils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public PurchaseUpdateListener() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        UtilsAd.Companion.logPurchaseFailure(billingResult, purchases);
    }

    /**
     * The int argument is ignored. This behaves exactly like the no-argument constructor.
     */
    public PurchaseUpdateListener(int i) {
    }
}
