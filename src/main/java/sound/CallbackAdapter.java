/*
 * One adapter fills four callback roles: data source factory, purchase listener, value supplier
 * and observer. Each role casts the single stored target to the type it needs, so a target of any
 * other type fails with ClassCastException.
 */
package sound;

import androidx.appcompat.widget.f4_2;
import androidx.lifecycle.y_2;

import java.util.ArrayList;

import app.billing.BillingManager;
import kotlin.jvm.functions.Function1;
import app.misc.ValueSupplier;
import com.android.billingclient.api.BillingResult;
import app.purchases.PurchaseUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import app.upstream.DataSource;
import app.upstream.DataSourceFactory;
import app.upstream.RawResourceDataSource;

public final class CallbackAdapter implements DataSourceFactory, PurchaseUpdateListener, y_2, ValueSupplier {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    public CallbackAdapter(int type, Object target) {
        this.target = target;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, ArrayList purchaseList) {
        final BillingManager manager = (BillingManager) target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        if (!purchaseList.isEmpty()) {
            manager.purchasesLiveData.f(purchaseList);
        }
    }

    @Override
    public Object get(f4_2 uiManager) {
        return target;
    }

    @Override
    public DataSource createDataSource() {
        RawResourceDataSource dataSource = (RawResourceDataSource) target;
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");

        return dataSource;
    }

    @Override
    public final void l(Object obj) {
        Function1 function = (Function1) target;
        Intrinsics.checkNotNullParameter(function, "$observer");

        // Null values are dropped, so the wrapped function only ever receives non-null ones.
        if (obj != null) {
            function.invoke(obj);
        }
    }
}
