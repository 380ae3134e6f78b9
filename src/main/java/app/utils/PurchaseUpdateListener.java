package app.utils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.X_2;

import java.util.List;

public final class PurchaseUpdateListener implements X_2 {
    public PurchaseUpdateListener() {
    }

    @Override
    public final void c(BillingResult billingResult, List purchases) {
        // Forwards every update, failures included. The int constructor ignores its argument.
        BillingHelper.Companion.handleBillingResult(billingResult, purchases);
    }

    public PurchaseUpdateListener(int i) {
    }
}
