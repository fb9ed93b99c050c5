/*
 * Drives the level-pack screen of SubscriptionLevelFragment through one function class whose kind
 * chooses the job. Kinds 0 to 3 are buy buttons that post a product id to the view model's
 * resumeEvent, and kind 4 posts to backEvent. Kind 5 handles a purchase result: it may show the
 * thank-you banner, then refreshes the level views. Any higher kind takes the loaded product list
 * and fills each pack row with either a check mark or a price plus a LevelItemClick. Ownership is
 * read from the app's shared preferences on every call, so each row shows the stored flags as they
 * are at that moment.
 */
package app.levels;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.k0_2;

import binding.ThankYouBinding;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import java.util.List;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

import ud.k_2;

public final class LevelScreenAction extends LambdaBase implements OneArgFunction {
    /**
     * The same value means different things in onClick and invoke; for example, kind 4 reaches the
     * default branch of onClick and so posts to backEvent.
     */
    public final int kind;
    public final SubscriptionLevelFragment fragment;

    public LevelScreenAction(SubscriptionLevelFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 stands for the all-levels pack and kinds 1 to 3 for packs two to four; any other kind
     * is treated as a back press.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                //set this's model buy product event to current product id
                this.fragment.getViewModel3().resumeEvent.post("com.zenvalor.reaction.alllevels");
                return;
            case 1:
                //set this's model buy product event to current product id
                this.fragment.getViewModel3().resumeEvent.post("com.zenvalor.reaction.alllevels_2");
                return;
            case 2:
                //set this's model buy product event to current product id
                this.fragment.getViewModel3().resumeEvent.post("com.zenvalor.reaction.alllevels_3");
                return;
            case 3:
                //set this's model buy product event to current product id
                this.fragment.getViewModel3().resumeEvent.post("com.zenvalor.reaction.alllevels_4");
                return;
            default:
                this.fragment.getViewModel3().backEvent.post(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke(Object event) {
        // Every branch returns this same Unit, so callers never get a result value back.
        kotlin.Unit unit = k_2.a;
        SubscriptionLevelFragment fragment = this.fragment;
        // Kinds 0 to 4 need a View argument, kind 5 needs a Boolean, and kinds above 5 need a List
        // of ProductDetails; each is cast without a type check.
        switch (this.kind) {
            case 0:
                onClick((View) event);
                return unit;
            case 1:
                onClick((View) event);
                return unit;
            case 2:
                onClick((View) event);
                return unit;
            case 3:
                onClick((View) event);
                return unit;
            case 4:
                onClick((View) event);
                return unit;
            case 5: {
                Boolean success = (Boolean) event;
                // The event is dropped while the fragment is busy or when the result is false, and
                // the views stay as they are.
                if (!fragment.isBusy) {
                    if (success) {
                        int defaultState = SubscriptionLevelFragment.DEFAULT_STATE;
                        // Show the thank-you banner when any extra level pack is owned
                        if (fragment.getAppSettings().getPrefs().preferences.getBoolean("flv2", false)
                                || fragment.getAppSettings().getPrefs().preferences.getBoolean("flv3", false)
                                || fragment.getAppSettings().getPrefs().preferences.getBoolean("flv4", false)) {
                            // fragment.binding is cast to ThankYouBinding everywhere in this
                            // class, so the fragment must hold that binding type.
                            View thankYou = ((ThankYouBinding) fragment.binding).flThankYou;
                            thankYou.setVisibility(View.VISIBLE);
                            ((ThankYouBinding) fragment.binding).lottieView.playAnimation();
                            // The banner appears at once; fragment.removeTY is posted to run 3000
                            // ms later on the looper of the calling thread.
                            new Handler().postDelayed(fragment.removeTY, 3000L);
                        }

                        // Runs after every successful result, even when none of flv2, flv3 or flv4
                        // is set and no banner was shown.
                        fragment.updateLevelViews();
                    }
                }

                return unit;
            }
            default: {
                List products = (List) event;
                int defaultState = SubscriptionLevelFragment.DEFAULT_STATE;
                // An empty list leaves every row untouched, and rows whose product is missing from
                // the list also keep their earlier state.
                if (!products.isEmpty()) {
                    for (ProductDetails product : (List<ProductDetails>) products) {
                        String productId = product.getProductId();
                        LinearLayout ownedLayout;
                        LinearLayout buyLayout;
                        LevelItemClick click;
                        // Each known id maps to one row: alllevels_2 to llLevel2, tvPrice2 and
                        // ivCheck2, alllevels_3 and alllevels_4 to rows 3 and 4, and anything else
                        // to llNext, tvPrice and ivCheck.
                        switch (productId) {
                            case "com.zenvalor.reaction.alllevels_2": {
                                // In the owned case the price is hidden, the check is shown and
                                // the row is bound to a fixed instance. continue then skips the
                                // shared bindModule call, so no LevelItemClick is made.
                                if (fragment.getAppSettings().getPrefs().preferences.getBoolean("flv2", false)) {
                                    View priceView = ((ThankYouBinding) fragment.binding).tvPrice2;
                                    priceView.setVisibility(View.GONE);
                                    View checkView = ((ThankYouBinding) fragment.binding).ivCheck2;
                                    checkView.setVisibility(View.VISIBLE);
                                    ownedLayout = ((ThankYouBinding) fragment.binding).llLevel2;
                                    ViewExtensions.bindModule(ownedLayout, k0_2.INSTANCE_15);
                                    continue;
                                }
                                // In the unowned case the text comes from the one-time offer and
                                // becomes null when getOneTimePurchaseOfferDetails returns null.
                                // break then leads to the shared bindModule call.
                                ThankYouBinding binding = (ThankYouBinding) fragment.binding;
                                OneTimePurchaseOfferDetails price = product.getOneTimePurchaseOfferDetails();
                                String formattedPrice = price != null ? price.getFormattedPrice() : null;
                                binding.tvPrice2.setText(formattedPrice);
                                View priceView = ((ThankYouBinding) fragment.binding).tvPrice2;
                                priceView.setVisibility(View.VISIBLE);
                                View checkView = ((ThankYouBinding) fragment.binding).ivCheck2;
                                checkView.setVisibility(View.GONE);
                                buyLayout = ((ThankYouBinding) fragment.binding).llLevel2;
                                click = new LevelItemClick(fragment, product, 0);
                                break;
                            }
                            case "com.zenvalor.reaction.alllevels_3": {
                                if (fragment.getAppSettings().getPrefs().preferences.getBoolean("flv3", false)) {
                                    View priceView = ((ThankYouBinding) fragment.binding).tvPrice3;
                                    priceView.setVisibility(View.GONE);
                                    View checkView = ((ThankYouBinding) fragment.binding).ivCheck3;
                                    checkView.setVisibility(View.VISIBLE);
                                    ownedLayout = ((ThankYouBinding) fragment.binding).llLevel3;
                                    ViewExtensions.bindModule(ownedLayout, k0_2.INSTANCE_16);
                                    continue;
                                }
                                ThankYouBinding binding = (ThankYouBinding) fragment.binding;
                                OneTimePurchaseOfferDetails price = product.getOneTimePurchaseOfferDetails();
                                String formattedPrice = price != null ? price.getFormattedPrice() : null;
                                binding.tvPrice3.setText(formattedPrice);
                                View priceView = ((ThankYouBinding) fragment.binding).tvPrice3;
                                priceView.setVisibility(View.VISIBLE);
                                View checkView = ((ThankYouBinding) fragment.binding).ivCheck3;
                                checkView.setVisibility(View.GONE);
                                buyLayout = ((ThankYouBinding) fragment.binding).llLevel3;
                                // For alllevels_3 with flv3 false, tvPrice3 shows the formatted
                                // price, ivCheck3 is hidden and llLevel3 gets a LevelItemClick of
                                // kind 1.
                                click = new LevelItemClick(fragment, product, 1);
                                break;
                            }
                            case "com.zenvalor.reaction.alllevels_4": {
                                if (fragment.getAppSettings().getPrefs().preferences.getBoolean("flv4", false)) {
                                    View priceView = ((ThankYouBinding) fragment.binding).tvPrice4;
                                    priceView.setVisibility(View.GONE);
                                    View checkView = ((ThankYouBinding) fragment.binding).ivCheck4;
                                    checkView.setVisibility(View.VISIBLE);
                                    ownedLayout = ((ThankYouBinding) fragment.binding).llLevel4;
                                    // Each owned row gets its own instance: INSTANCE_15, 16 and 17
                                    // for packs two to four and INSTANCE_14 for llNext.
                                    ViewExtensions.bindModule(ownedLayout, k0_2.INSTANCE_17);
                                    continue;
                                }
                                ThankYouBinding binding = (ThankYouBinding) fragment.binding;
                                OneTimePurchaseOfferDetails price = product.getOneTimePurchaseOfferDetails();
                                String formattedPrice = price != null ? price.getFormattedPrice() : null;
                                binding.tvPrice4.setText(formattedPrice);
                                View priceView = ((ThankYouBinding) fragment.binding).tvPrice4;
                                priceView.setVisibility(View.VISIBLE);
                                View checkView = ((ThankYouBinding) fragment.binding).ivCheck4;
                                checkView.setVisibility(View.GONE);
                                buyLayout = ((ThankYouBinding) fragment.binding).llLevel4;
                                click = new LevelItemClick(fragment, product, 2);
                                break;
                            }
                            default: {
                                // Any other product is the "all levels" pack
                                if (!fragment.getAppSettings().getPrefs().isAllLevelsBought()) {
                                    ThankYouBinding binding = (ThankYouBinding) fragment.binding;
                                    OneTimePurchaseOfferDetails price = product.getOneTimePurchaseOfferDetails();
                                    String formattedPrice = price != null ? price.getFormattedPrice() : null;
                                    binding.tvPrice.setText(formattedPrice);
                                    View priceView = ((ThankYouBinding) fragment.binding).tvPrice;
                                    priceView.setVisibility(View.VISIBLE);
                                    View checkView = ((ThankYouBinding) fragment.binding).ivCheck;
                                    checkView.setVisibility(View.GONE);
                                    buyLayout = ((ThankYouBinding) fragment.binding).llNext;
                                    click = new LevelItemClick(fragment, product, 3);
                                    break;
                                }
                                View priceView = ((ThankYouBinding) fragment.binding).tvPrice;
                                priceView.setVisibility(View.GONE);
                                View checkView = ((ThankYouBinding) fragment.binding).ivCheck;
                                checkView.setVisibility(View.VISIBLE);
                                ownedLayout = ((ThankYouBinding) fragment.binding).llNext;
                                ViewExtensions.bindModule(ownedLayout, k0_2.INSTANCE_14);
                                continue;
                            }
                        }
                        // Only break reaches this line, so buyLayout and click were both set in
                        // the same case; the click's invoke expects a View as its argument.
                        ViewExtensions.bindModule(buyLayout, click);
                    }
                }
                return unit;
            }
        }
    }
}
