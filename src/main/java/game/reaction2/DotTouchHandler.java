/*
 * Dispatches clicks and touches from the six-dots screen to the fragment, using one action code
 * per control. setUpViews creates one instance per control, and the view listeners call invoke
 * with the touched View. Dot actions turn a tap on an armed dot into a reaction time and then let
 * the fragment check whether the trial is complete. The start action begins the first trial, and
 * back and reload post events to the shared main view model.
 */
package game.reaction2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.sixdots.ReactionBinding;

import app.main.MainViewModel;

import com.sytedor.zaldalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function object, so it can be handed to listener helpers that accept a
 * function taking a View.
 */
public final class DotTouchHandler extends Lambda implements Function1 {
    /**
     * Action codes: 0 is back, 1 is reload, 2 to 7 are dot1 to dot6, and any other value, 8 from
     * setUpViews, is start.
     */
    public final int action;
    public final ReactionTestFragment fragment;

    public DotTouchHandler(ReactionTestFragment fragment, int i) {
        super(1);
        this.action = i;
        this.fragment = fragment;
    }

    /**
     * Posts true to the main view model's back event; the view argument is not used.
     */
    private final void onBackClick(View view) {
        ((MainViewModel) this.fragment.mainViewModel.getValue()).backEvent.post(true);
    }

    /**
     * Cancels any pending dot flash before posting the purchase event, so a dot cannot light and
     * arm itself after this screen has been left for the purchase flow.
     */
    private final void onReloadClick(ReactionTestFragment reactionTestFragment, View view) {
        int i = ReactionTestFragment.INITIAL_STATE;
        reactionTestFragment.cancelDotHandlers();
        ((MainViewModel) reactionTestFragment.mainViewModel.getValue()).purchaseEvent.post(ReactionTestFragment.class.getCanonicalName());
    }

    private final void onDot1Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot1Armed) {
            // For example, a dot lit at 10000 ms and tapped at 10320 ms gives 320 ms. The flag
            // is cleared here, so a later tap on the same dot is ignored until it is armed again.
            reactionTestFragment.dot1Armed = false;
            reactionTestFragment.dot1ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot1StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot1.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    /**
     * Same steps as dot1: disarm, measure against dot2StartTime, show the tapped image, then call
     * finishTrial, which does nothing until all six times are nonzero.
     */
    private final void onDot2Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot2Armed) {
            reactionTestFragment.dot2Armed = false;
            reactionTestFragment.dot2ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot2StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot2.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    private final void onDot3Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot3Armed) {
            reactionTestFragment.dot3Armed = false;
            reactionTestFragment.dot3ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot3StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot3.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    private final void onDot4Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot4Armed) {
            reactionTestFragment.dot4Armed = false;
            reactionTestFragment.dot4ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot4StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot4.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    private final void onDot5Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot5Armed) {
            reactionTestFragment.dot5Armed = false;
            reactionTestFragment.dot5ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot5StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot5.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    private final void onDot6Touch(ReactionTestFragment reactionTestFragment, View view) {
        if (reactionTestFragment.dot6Armed) {
            reactionTestFragment.dot6Armed = false;
            reactionTestFragment.dot6ReactionTime = System.currentTimeMillis() - reactionTestFragment.dot6StartTime;
            ViewBinding viewBinding = reactionTestFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ReactionBinding) viewBinding).dot6.setImageResource(R.drawable.ic_red_circle_center);
            ReactionTestFragment.finishTrial(reactionTestFragment);
        }
    }

    /**
     * Hides the start prompt and the description, then calls resetDots to begin the first trial.
     */
    private final void onStartClick(ReactionTestFragment reactionTestFragment, View view) {
        ViewBinding viewBinding = reactionTestFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ReactionBinding) viewBinding).tvStart.setVisibility(View.GONE);
        ViewBinding viewBinding2 = reactionTestFragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ReactionBinding) viewBinding2).tvDescr.setVisibility(View.GONE);
        int i = ReactionTestFragment.INITIAL_STATE;
        // setUpViews set currentStep to 0, so this call raises it to 1 and the counter shows the
        // first trial.
        reactionTestFragment.resetDots();
    }

    /**
     * Routes one event by the action code fixed at construction; every branch ignores the view
     * except by passing it along.
     */
    public final void handle(View view) {
        switch (this.action) {
            case 0:
                onBackClick(view);
                break;
            case 1:
                onReloadClick(this.fragment, view);
                break;
            case 2:
                onDot1Touch(this.fragment, view);
                break;
            case 3:
                onDot2Touch(this.fragment, view);
                break;
            case 4:
                onDot3Touch(this.fragment, view);
                break;
            case 5:
                onDot4Touch(this.fragment, view);
                break;
            case 6:
                onDot5Touch(this.fragment, view);
                break;
            case 7:
                onDot6Touch(this.fragment, view);
                break;
            // Start is the default branch, so any code above 7 acts as the start button.
            default:
                onStartClick(this.fragment, view);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handle((View) obj);
        return Unit.INSTANCE;
    }
}
