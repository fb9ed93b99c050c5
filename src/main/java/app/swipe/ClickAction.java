/*
 * Turns a click on the swipe screen into one of three actions, chosen by the actionId fixed at
 * construction. SwipeFragment.setUpViews creates one instance per button. invoke, the function
 * entry point, casts its argument to View and hands it to onClick, which switches on actionId
 * again. Cases 0 and 1 post to events on the fragment's shared MainViewModel, and any other id
 * hides the start label and advances the fragment through updateCounter.
 */
package app.swipe;

import android.view.View;

import binding.SwipeBinding;

import app.main.MainViewModel;

import functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lambdas.LambdaBase;

import ud.k_2;

public final class ClickAction extends LambdaBase implements OneArgFunction {
    // Selects which click handler runs: 0 back, 1 reload, otherwise start.
    public final int actionId;
	public final SwipeFragment fragment;
	
    public ClickAction(SwipeFragment fragment, int i) {
		super(1);
		this.actionId = i;
		this.fragment = fragment;
	}
	
    public final void onClick(View it) {
        int i = this.actionId;
        SwipeFragment swipeFragment = this.fragment;
        switch (i) {
            case 0:
                ((MainViewModel) swipeFragment.sharedViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) swipeFragment.sharedViewModel.getValue()).purchaseEvent.f(SwipeFragment.class.getCanonicalName());
                return;
            // Start tap: the start label disappears and the first step begins.
            default:
                r1.a_2 viewBinding = swipeFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((SwipeBinding) viewBinding).tvStart.setVisibility(View.GONE);
                int i2 = SwipeFragment.DEFAULT_INDEX;
                swipeFragment.updateCounter();
                return;
        }
    }
	
    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        kotlin.Unit unit = k_2.a;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
