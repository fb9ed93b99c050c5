// Stand-in for Google Play Billing's Purchase (not served): a purchase the offline store holds.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    final String productType;

    Purchase(String productId, String productType) {
        this.products = Collections.singletonList(productId);
        this.productType = productType;
    }

    public List<String> getProducts() {
        return products;
    }
}
