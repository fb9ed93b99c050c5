/*
 * Serves the swipe screen both as a click handler and as the notifyEvent observer, with the role
 * selected by kind. c forwards kinds 0 to 2 to onClick as View clicks and handles any other kind
 * itself. Because of that, onClick's default branch is reached only by kind 2 when called through
 * c. The start click hides the intro texts and calls SwipeFragment.nextRound, which begins the
 * first round.
 */
package ui.swipe;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ReactionSwipeBinding;

import app.exercise.DeferredAction;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import ce.l_2;

import de.g_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

/**
 * Click and observer handler for the swipe screen. Kind 0 goes back, 1 restarts, 2 starts, and any
 * other value reacts to notifyEvent.
 */
public final class SwipeClickListener extends g_2 implements l_2 {
    public final int kind;
    public final SwipeFragment fragment;

    public SwipeClickListener(SwipeFragment swipeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = swipeFragment;
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            // The notifyEvent value is cast to Boolean but not read, so the deferred action runs
            // whatever it holds.
            default:
                Boolean bool = (Boolean) obj;
                SwipeFragment swipeFragment = this.fragment;
                ViewExtensions.runAction(swipeFragment, new DeferredAction(8, swipeFragment));
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MainViewModel) this.fragment.sharedViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) this.fragment.sharedViewModel.getValue()).purchaseEvent.post(SwipeFragment.class.getCanonicalName());
                return;
            default:
                SwipeFragment swipeFragment = this.fragment;
                r1.a_2 descrBinding = swipeFragment.binding;
                Intrinsics.checkNotNull(descrBinding);
                AppCompatTextView appCompatTextView = ((ReactionSwipeBinding) descrBinding).tvDescr;
                // GONE rather than INVISIBLE removes both intro texts from the layout, so they
                // take no space.
                appCompatTextView.setVisibility(View.GONE);
                r1.a_2 startBinding = swipeFragment.binding;
                Intrinsics.checkNotNull(startBinding);
                AppCompatTextView startView = ((ReactionSwipeBinding) startBinding).tvStart;
                startView.setVisibility(View.GONE);
                int level = SwipeFragment.INITIAL_LEVEL;
                // currentStep was reset to 0 in setUpViews, so this first nextRound shows step 1
                // and picks the first direction.
                swipeFragment.nextRound();
                return;
        }
    }
}
