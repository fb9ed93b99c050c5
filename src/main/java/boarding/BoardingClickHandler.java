/*
 * One function object whose $id picks the behaviour for the boarding screen. Ids 0 and 1 receive a
 * clicked View and pass it to onClick, which switches on the same $id. Id 2 receives a Boolean and
 * hands it to an ActivityRunnable on the activity's UI thread. Any other id receives a product
 * list and writes the all-levels product's formatted price into the subtitle. Every branch of
 * invoke returns Unit.
 */
package boarding;

import android.view.View;

import app.billing.BillingManager;

import app.binding.OnboardingBinding;

import com.zenvalor.reaction.ui.boarding.BoardingActivity;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lambdas.LambdaBase;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

import runnables.ActivityRunnable;

import kotlin.Unit;

import support.Checks;

public final class BoardingClickHandler extends LambdaBase implements OneArgFunction {
    /**
     * Fixed at construction and read by both invoke and onClick. Through onClick, id 0 and any id
     * other than 0 take different paths.
     */
    public final int $id;
    public final BoardingActivity activity;

    public BoardingClickHandler(BoardingActivity boardingActivity, int i) {
        super(1);
        this.$id = i;
        this.activity = boardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        BoardingActivity boardingActivity = this.activity;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                // runOnUiThread runs the runnable at once when already on the main thread and
                // posts it otherwise, so the view work never happens on a billing or background
                // thread.
                boardingActivity.runOnUiThread(new ActivityRunnable(boardingActivity, 1, (Boolean) obj));
                return unit;
            default:
                List list = (List) obj;
                Checks.checkNotNullValue(list, "list");
                // An empty list leaves the subtitle as it was. A non-empty list with no matching
                // product, or a product without a one-time offer, sets the subtitle to null, which
                // a TextView shows as empty text.
                if (!((Collection) list).isEmpty()) {
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (Checks.areEqual(((ProductDetails) next).getProductId(), "com.zenvalor.reaction.alllevels")) {
                            arrayList.add(next);
                        }
                    }
                    OnboardingBinding onboardingBinding = (OnboardingBinding) boardingActivity.getBinding();
                    // If several entries share the product id, only the first match is used.
                    ProductDetails productInfo = (ProductDetails) (arrayList.isEmpty() ? null : arrayList.get(0));
                    String str = null;
                    if (productInfo != null) {
                        OneTimePurchaseOfferDetails priceInfo = productInfo.getOneTimePurchaseOfferDetails();
                        if (priceInfo != null) {
                            str = priceInfo.getFormattedPrice();
                        }
                    }
                    onboardingBinding.subtitleView.setText(str);
                }
                return unit;
        }
    }

    public final void onClick(View view) {
        BoardingActivity boardingActivity = this.activity;
        int i = this.$id;
        switch (i) {
            case 0:
                // Id 0 leaves the activity without looking at the pager or at premium status.
                BoardingActivity.openMainScreen(boardingActivity);
                return;
            default:
                // The first two pages only advance the pager; the last one opens the app or starts the purchase
                if (((OnboardingBinding) boardingActivity.getBinding()).pager.getCurrentItem() == 0 || ((OnboardingBinding) boardingActivity.getBinding()).pager.getCurrentItem() == 1) {
                    ((OnboardingBinding) boardingActivity.getBinding()).pager.setCurrentItem(((OnboardingBinding) boardingActivity.getBinding()).pager.getCurrentItem() + 1);
                } else if (((BoardingViewModel) boardingActivity.viewModelLazy.getValue()).getStats().isPremium()) {
                    BoardingActivity.openMainScreen(boardingActivity);
                } else {
                    BillingManager billingManager = boardingActivity.billingManager;
                    // With no billing manager, a click on the last page does nothing.
                    if (billingManager != null) {
                        billingManager.launchPurchase(boardingActivity, "com.zenvalor.reaction.alllevels");
                    }
                }
                return;
        }
    }
}
