package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.billing.BillingManager;

/**
 * Purchases answer of BillingManager.queryPurchases (kind 3). Each level pack the answer holds is
 * written to its flag (flv, flv2..flv4), then whether ads show (no all-levels pack) is posted.
 */
public final class ResultCallback implements PurchasesResponseListener {
    public final int kind;
    public final Object owner;
    public final boolean fromPurchaseUpdate;

    public ResultCallback(int kind, Object owner, boolean fromPurchaseUpdate) {
        this.kind = kind;
        this.owner = owner;
        this.fromPurchaseUpdate = fromPurchaseUpdate;
    }

    /**
     * A failed query changes nothing. A pack missing from the answer leaves its flag as it is.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager manager = (BillingManager) owner;
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        if (BillingManager.containsSku("com.zenvalor.reaction.alllevels", purchases)) {
            manager.prefs.setFlv(true);
        }
        for (int level = 2; level <= 4; level++) {
            if (BillingManager.containsSku("com.zenvalor.reaction.alllevels_" + level, purchases)) {
                manager.prefs.putBoolean("flv" + level, true);
            }
        }
        manager.productDetailsLiveData.postValue(!manager.prefs.getFlv());
    }
}
