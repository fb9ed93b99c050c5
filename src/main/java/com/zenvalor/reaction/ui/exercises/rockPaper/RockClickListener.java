/*
 * Scores a tap on the paper image, which setUpViews wires to this listener. While input is
 * unlocked, the tap counts as correct only when the shown hand is rock; any other hand counts as
 * wrong.
 */
package com.zenvalor.reaction.ui.exercises.rockPaper;

import android.view.View;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class RockClickListener extends LambdaBase implements OneArgFunction {
    public RockClickListener(RockPaperScissorsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final RockPaperScissorsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        RockPaperScissorsFragment fragment = this.fragment;
        // Taps that arrive after an answer has locked input are dropped, so one shown hand is
        // never scored twice.
        if (!fragment.isInputLocked) {
            if (fragment.currentItem == RockPaperScissorsFragment.GameItem.ROCK) {
                RockPaperScissorsFragment.handleCorrectAnswer(fragment);
            } else {
                RockPaperScissorsFragment.handleWrongAnswer(fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
