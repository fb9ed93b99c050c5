/*
 * Serves four fragment callbacks, chosen by the action code passed in at construction. Code 0
 * (back image) raises backEvent. Code 1 (reload image) posts the fragment's class name to
 * purchaseEvent. Code 2 (start text) hides the intro texts and starts the first round. Code 3
 * observes notifyEvent and defers DeferredAction 1 until the fragment is ready.
 */
package com.zenvalor.reaction.ui.exercises.rockPaper;

import android.view.View;

import binding.RockPaperBinding;
import app.exercise.DeferredAction;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import r1.a_2;

import kotlin.Unit;

import checks.NullChecks;

public final class RockPaperClickListener extends LambdaBase implements OneArgFunction {
    public final int action;
    public final RockPaperScissorsFragment fragment;

    public RockPaperClickListener(RockPaperScissorsFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int i2 = action;
        RockPaperScissorsFragment rockPaperScissorsFragment = fragment;
        // Only codes 0 to 2 reach this method, because invoke routes code 3 elsewhere; the default
        // branch therefore handles code 2.
        switch (i2) {
            case 0:
                ((MainViewModel) rockPaperScissorsFragment.sharedViewModel.getValue()).backEvent.setValue(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) rockPaperScissorsFragment.sharedViewModel.getValue()).purchaseEvent.setValue(RockPaperScissorsFragment.class.getCanonicalName());
                return;
            default:
                a_2 viewBinding = rockPaperScissorsFragment.binding;
                NullChecks.checkNotNull(viewBinding);
                ((RockPaperBinding) viewBinding).tvStart.setVisibility(View.GONE);
                a_2 viewBinding2 = rockPaperScissorsFragment.binding;
                NullChecks.checkNotNull(viewBinding2);
                ((RockPaperBinding) viewBinding2).tvDescription.setVisibility(View.GONE);
                int i3 = RockPaperScissorsFragment.INITIAL_COUNTER;
                rockPaperScissorsFragment.advanceRound();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            // Code 3 receives the Boolean from notifyEvent. The value is not inspected: every
            // emission schedules the same deferred action.
            default:
                bool = (Boolean) obj;
                RockPaperScissorsFragment rockPaperScissorsFragment = fragment;
                ViewExtensions.runWhenReady(rockPaperScissorsFragment, new DeferredAction(1, rockPaperScissorsFragment));
                return unit;
        }
    }
}
