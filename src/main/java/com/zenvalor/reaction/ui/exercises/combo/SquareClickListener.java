package com.zenvalor.reaction.ui.exercises.combo;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import ud.k_2;

/**
 * Tap handler for the square image. It posts 10 to timerEvent before calling onShapeSelected, so
 * this post also happens after a mistake.
 */
public final class SquareClickListener extends LambdaBase implements OneArgFunction {
    public final ComboFragment fragment;


    public SquareClickListener(ComboFragment comboFragment) {
        super(1);
        this.fragment = comboFragment;
    }

    @Override
    public final Object invoke(Object view) {
        this.fragment.getGameViewModel().timerEvent.post(10L);
        ComboFragment.onShapeSelected(this.fragment, ComboFragment.ComboType.SQUARE);
        return k_2.a;
    }
}
