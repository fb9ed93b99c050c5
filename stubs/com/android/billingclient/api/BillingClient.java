// Stand-in for Google Play Billing's BillingClient (not served): an offline store in memory that holds no products and no purchases until a test's own call adds them (BillingClient.Store), so the app is unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers on the main looper, as the real client answers asynchronously. Before startConnection has
 * finished, every call answers SERVICE_DISCONNECTED (-1).
 */
public final class BillingClient {
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_ALREADY_OWNED = 7;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(OK));
        });
    }

    /** Answers the held products whose id and type were asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = Store.products.get(product.productId);
            if (ready && details != null && details.productType.equals(product.productType)) {
                found.add(details);
            }
        }
        BillingResult result = new BillingResult(ready ? OK : SERVICE_DISCONNECTED);
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, found));
    }

    /**
     * Buys the first product of the flow. The store records the purchase only when a test has told it
     * to accept purchases; otherwise the user cancels. The outcome goes to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult result = new BillingResult(SERVICE_DISCONNECTED);
            mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
            return result;
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        List<Purchase> bought = null;
        int code;
        if (Store.owned(details.getProductId())) {
            code = ITEM_ALREADY_OWNED;
        } else if (!Store.acceptPurchases) {
            code = USER_CANCELED;
        } else {
            Purchase purchase = new Purchase(details.getProductId(), details.productType);
            Store.purchases.add(purchase);
            bought = new ArrayList<>();
            bought.add(purchase);
            code = OK;
        }
        BillingResult outcome = new BillingResult(code);
        List<Purchase> updated = bought;
        mainHandler.post(() -> listener.onPurchasesUpdated(outcome, updated));
        return new BillingResult(OK);
    }

    /** Answers the held purchases of the asked product type. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : Store.purchases) {
            if (ready && purchase.productType.equals(params.productType)) {
                found.add(purchase);
            }
        }
        BillingResult result = new BillingResult(ready ? OK : SERVICE_DISCONNECTED);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Test-only: the offline store every client answers from (one Play account for the process).
     * Empty by default and after clear(): no products, no purchases, purchases cancelled.
     */
    public static final class Store {
        static final Map<String, ProductDetails> products = new LinkedHashMap<>();
        static final List<Purchase> purchases = new ArrayList<>();
        static boolean acceptPurchases;

        private Store() {
        }

        /** Offers a product, e.g. addProduct("com.zenvalor.reaction.alllevels", "inapp", "$1.99"). */
        public static void addProduct(String productId, String productType, String formattedPrice) {
            products.put(productId, new ProductDetails(productId, productType, formattedPrice));
        }

        /** Records a purchase the account already owns. */
        public static void addPurchase(String productId, String productType) {
            purchases.add(new Purchase(productId, productType));
        }

        /** Whether a launched billing flow ends in a purchase (true) or the user cancels (false). */
        public static void setAcceptPurchases(boolean accept) {
            acceptPurchases = accept;
        }

        public static void clear() {
            products.clear();
            purchases.clear();
            acceptPurchases = false;
        }

        static boolean owned(String productId) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(productId)) {
                    return true;
                }
            }
            return false;
        }
    }
}
