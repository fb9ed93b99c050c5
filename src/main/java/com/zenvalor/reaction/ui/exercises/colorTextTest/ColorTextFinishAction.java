package com.zenvalor.reaction.ui.exercises.colorTextTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The round's ten seconds ran out without a match: a matching word is shown and the reaction time
 * starts now.
 */
public final class ColorTextFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorTextFragment fragment;

    public ColorTextFinishAction(ColorTextFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.showMatch();
        this.fragment.startTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
