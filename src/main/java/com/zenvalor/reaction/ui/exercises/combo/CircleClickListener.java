package com.zenvalor.reaction.ui.exercises.combo;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import ud.k_2;

/**
 * Tap handler for the circle image. It posts 10 to timerEvent before calling onShapeSelected, so
 * this post also happens after a mistake.
 */
public final class CircleClickListener extends LambdaBase implements OneArgFunction {
    public final ComboFragment fragment;


    public CircleClickListener(ComboFragment comboFragment) {
        super(1);
        this.fragment = comboFragment;
    }

    @Override
    public final Object invoke(Object view) {
        this.fragment.getGameViewModel().timerEvent.post(10L);
        ComboFragment.onShapeSelected(this.fragment, ComboFragment.ComboType.CIRCLE);
        return k_2.a;
    }
}
