/*
 * Wraps a Play Billing client for one-time ("inapp") products and keeps LiveData holders for
 * connection state, product details and purchases beside it. The constructor builds the client,
 * registers itself as the purchase listener and connects at once. Every query method reads
 * billingClient and passes the async answer to a callback object that is given this manager.
 * Purchase results from onPurchasesUpdated are not used as delivered; they trigger a fresh
 * purchase query with the update flag set. Product details are fetched for one id before a
 * purchase, or for four fixed ids in one call.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.callbacks.CallbackWrapper;
import app.listeners.ResultCallback;
import app.prefs.ResultsPrefs;
import app.ui.common.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sound.CallbackAdapter;

public final class BillingManager implements PurchasesUpdatedListener {
    public final MutableLiveData connectionStateLiveData;
    public final ResultsPrefs prefs;
    public final MutableLiveData productDetailsLiveData;
    public final androidx.lifecycle.x_2 purchasesLiveData;
    /**
     * Assigned once in the constructor, but public and non-final, so each method null-checks it
     * and throws UninitializedPropertyAccessException if it has been cleared.
     */
    public BillingClient billingClient;

    /**
     * A null or empty list gives false. Otherwise each purchase's product list is reduced with
     * CollectionsKt.first and compared against str, stopping at the first match.
     */
    public static boolean containsSku(String str, List list) {
        if (list == null) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // CollectionsKt.first throws on an empty product list instead of skipping it, and only
            // the first product of a multi-product purchase is compared.
            if (Intrinsics.areEqual(CollectionsKt.first(((Purchase) it.next()).getProducts()), str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The connection starts right away. The initial purchase and product queries run in
     * BillingConnectionListener once the setup returns code 0.
     */
    public BillingManager(Context context, ResultsPrefs resultsPrefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultsPrefs, "prefs");
        this.prefs = resultsPrefs;
        this.purchasesLiveData = new androidx.lifecycle.x_2();
        this.productDetailsLiveData = new MutableLiveData();
        this.connectionStateLiveData = new MutableLiveData();
        // Lets one-time purchases arrive in a pending state, to be completed later, and the
        // listener set below routes every purchase result to onPurchasesUpdated.
        PendingPurchasesParams pendingPurchasesConfig = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        BillingClient billingClient2 = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases(pendingPurchasesConfig).build();
        // Stored before startConnection so the queries that the listener runs after setup find the
        // client already set.
        this.billingClient = billingClient2;
        BillingConnectionListener connectionListener = new BillingConnectionListener(this);
        // Starts the connection to the billing service; a bound service reports back through the listener.
        billingClient2.startConnection(connectionListener);
    }

    /**
     * Builds parameters for a single product and opens the purchase screen through the billing
     * client. The outcome reaches onPurchasesUpdated.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
        List paramsList = e8.a_2.J(productDetailsParams);
        // setProductDetailsParamsList takes a List, so the single params object passes through J
        // first.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Looks up one inapp product by id and passes the async answer to a CallbackWrapper built from
     * this manager and the activity.
     */
    public final void queryProductDetails(BaseActivity activity, String productId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productId, "productId");
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId(productId);
        // "inapp" is the literal value of BillingClient.ProductType.INAPP.
        productBuilder.setProductType("inapp");
        List products = e8.a_2.J(productBuilder.build());
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(products);
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(paramsBuilder.build(), new CallbackWrapper(this, 21, activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }

    /** The names callers use for launchBillingFlow and for a purchase by product id. */
    public final void launchPurchase(Activity activity, ProductDetails productDetails) {
        launchBillingFlow(activity, productDetails);
    }

    /**
     * Both id-based entry points only start the details query; opening the purchase screen needs a
     * ProductDetails, which only that query's answer provides.
     */
    public final void launchPurchase(BaseActivity activity, String productId) {
        queryProductDetails(activity, productId);
    }

    public final void launchPurchaseById(BaseActivity activity, String productId) {
        queryProductDetails(activity, productId);
    }

    /**
     * Only the result code is acted on; handleBillingResult reloads the full inapp purchase list
     * through queryPurchases.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        handleBillingResult(billingResult);
    }

    public final void handleBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        int i = billingResult.getResponseCode();
        // Code 1 is BillingResponseCode.USER_CANCELED: a purchase the user backed out of changes
        // nothing, so no query runs.
        if (i == 1) {
            return;
        }
        // Code 0 (OK) and every other code take the same path, so, for example, code 7
        // (ITEM_ALREADY_OWNED) still refreshes the owned purchases with fromPurchaseUpdate true.
        if (i == 0) {
            queryPurchases(true);
        } else {
            queryPurchases(true);
        }
    }

    /**
     * The no-argument form marks the query as not caused by a purchase update.
     */
    public final void queryPurchases() {
        queryPurchases(false);
    }

    /**
     * Queries inapp purchases. The answer goes to a ResultCallback holding this manager.
     */
    public final void queryPurchases(boolean fromPurchaseUpdate) {
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // The flag travels into the callback together with this manager; the query asks only
            // for inapp purchases.
            ResultCallback purchasesCallback = new ResultCallback(3, this, fromPurchaseUpdate);
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchasesCallback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }

    /**
     * Requests details for four fixed inapp ids in one call, filling array slots 0 to 3 in order,
     * and passes the answer to a CallbackAdapter that is given this manager.
     */
    public final void queryAllLevelProducts() {
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[4];
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId("com.zenvalor.reaction.alllevels");
        productBuilder.setProductType("inapp");
        products[0] = productBuilder.build();
        QueryProductDetailsParams.Product.Builder productBuilder2 = QueryProductDetailsParams.Product.newBuilder();
        productBuilder2.setProductId("com.zenvalor.reaction.alllevels_2");
        productBuilder2.setProductType("inapp");
        products[1] = productBuilder2.build();
        QueryProductDetailsParams.Product.Builder productBuilder3 = QueryProductDetailsParams.Product.newBuilder();
        productBuilder3.setProductId("com.zenvalor.reaction.alllevels_3");
        productBuilder3.setProductType("inapp");
        products[2] = productBuilder3.build();
        QueryProductDetailsParams.Product.Builder productBuilder4 = QueryProductDetailsParams.Product.newBuilder();
        productBuilder4.setProductId("com.zenvalor.reaction.alllevels_4");
        productBuilder4.setProductType("inapp");
        products[3] = productBuilder4.build();
        // setProductList takes a List, so the filled array passes through b first; the array
        // length and the ids above must change together.
        paramsBuilder.setProductList(e8.a_2.b(products));
        QueryProductDetailsParams queryParams = paramsBuilder.build();
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryParams, new CallbackAdapter(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }
}
