/*
 * One callback type serves MathFragment, and its integer action, fixed at construction, selects
 * the behaviour. invoke is the entry point and always returns Unit. Actions 0 to 2 treat the
 * argument as a clicked View and go through onClick. Any other action ignores the argument and
 * runs work inside the fragment.
 */
package ui.exercise.screens;

import android.view.View;

import androidx.lifecycle.l0_2;

import kotlin.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

/**
 * Callbacks of {@link MathFragment}: 0 back, 1 reload, 2 start (next step), 3 notify-event observer.
 */
public final class ButtonClickHandler extends LambdaBase implements OneArgFunction {
    public final int action;
    public final MathFragment fragment;

    public ButtonClickHandler(MathFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Action 0 posts TRUE to backEvent, and action 1 posts MathFragment's canonical class name
        // to purchaseEvent. Any other value, such as 2 from the start button, advances the step
        // counter.
        switch (this.action) {
            case 0:
                ((MainViewModel) this.fragment.viewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) this.fragment.viewModel.getValue()).purchaseEvent.post(MathFragment.class.getCanonicalName());
                return;
            default:
                MathFragment.incrementCounter(this.fragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                onClick((View) o);
                return result;
            case 1:
                onClick((View) o);
                return result;
            case 2:
                onClick((View) o);
                return result;
            default:
                {
                    MathFragment fragment = this.fragment;
                    ViewExtensions.runInFragment(fragment, new l0_2(22, fragment));
                    return result;
                }
        }
    }
}
