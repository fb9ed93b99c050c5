package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connection listener of a BillingManager: once the setup returns code 0, purchases are restored
 * and the four level products are queried.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            manager.queryPurchases(false);
            manager.queryAllLevelProducts();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
