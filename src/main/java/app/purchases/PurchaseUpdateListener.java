package app.purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The name sound.CallbackAdapter implements for the level products answer of
 * BillingManager.queryAllLevelProducts: a ProductDetailsResponseListener under the caller's name.
 */
public interface PurchaseUpdateListener extends ProductDetailsResponseListener {
    void onPurchasesUpdated(BillingResult billingResult, ArrayList purchaseList);

    @Override
    default void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        onPurchasesUpdated(billingResult, new ArrayList(productDetailsList));
    }
}
