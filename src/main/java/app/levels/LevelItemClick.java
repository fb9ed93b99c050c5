/*
 * Turns a tap on one level-pack row into a purchase request by posting that row's ProductDetails
 * to the fragment view model's startEvent. invoke casts its argument to a View, passes it to
 * onClick, and returns a kotlin.Unit. LevelScreenAction creates one instance for each pack that is
 * not owned yet. It uses kind 0, 1 or 2 for packs two to four and kind 3 for the all-levels pack.
 */
package app.levels;

import android.view.View;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import ud.k_2;

import com.android.billingclient.api.ProductDetails;

public final class LevelItemClick extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final SubscriptionLevelFragment fragment;
    public final ProductDetails product;

    /**
     * Every kind posts the same product to startEvent (MainActivity starts its purchase). The kind only records which row created
     * this instance.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel3().startEvent.post(product);
                return;
            case 1:
                this.fragment.getViewModel3().startEvent.post(product);
                return;
            case 2:
                this.fragment.getViewModel3().startEvent.post(product);
                return;
            default:
                this.fragment.getViewModel3().startEvent.post(product);
                return;
        }
    }

    @Override
    public final Object invoke(Object event) {
        kotlin.Unit unit = k_2.a;
        switch (this.kind) {
            case 0:
                // Every branch casts the argument to View, so invoke must be called with a View or
                // the cast throws ClassCastException.
                onClick((View) event);
                return unit;
            case 1:
                onClick((View) event);
                return unit;
            case 2:
                onClick((View) event);
                return unit;
            default:
                onClick((View) event);
                return unit;
        }
    }

    public LevelItemClick(SubscriptionLevelFragment fragment, ProductDetails product, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
    }

}
