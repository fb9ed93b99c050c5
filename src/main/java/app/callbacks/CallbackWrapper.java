package app.callbacks;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.BillingManager;
import app.billing.SingleEventLiveData;
import app.ui.common.BaseActivity;

/**
 * One class for two callbacks, chosen by kind. 21: the product details answer of
 * BillingManager.queryProductDetails (owner) launches the purchase of the first product from the
 * activity (argument). 22: an observer (argument) of a SingleEventLiveData (owner) that gets a value
 * only while it is pending, so each value is delivered once.
 */
public final class CallbackWrapper implements ProductDetailsResponseListener, Observer {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CallbackWrapper(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            ((BillingManager) owner).launchBillingFlow((BaseActivity) argument, productDetailsList.get(0));
        }
    }

    @Override
    public final void onChanged(Object value) {
        if (((SingleEventLiveData) owner).pending.compareAndSet(true, false)) {
            ((Observer) argument).onChanged(value);
        }
    }
}
