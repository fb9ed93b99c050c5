package com.zenvalor.reaction.ui.exercises.colorTextTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.colortext.ColorTextCountdownTimer;

/**
 * One tick of a COLOR_MATCHING_TEXT round: the next word is shown; once it matches its ink the
 * reaction time starts and the timer stops, so the match stays until the tap.
 */
public final class ColorTextTickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorTextFragment fragment;
    public final ColorTextCountdownTimer timer;

    public ColorTextTickAction(ColorTextFragment fragment, ColorTextCountdownTimer timer) {
        super(0);
        this.fragment = fragment;
        this.timer = timer;
    }

    @Override
    public final Unit invoke() {
        if (this.fragment.showNextWord()) {
            this.fragment.startTime = System.currentTimeMillis();
            this.timer.cancel();
        }
        return Unit.INSTANCE;
    }
}
