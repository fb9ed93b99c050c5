/*
 * Adapts an Animatable to AnimatableBase by forwarding start and stop to it. Kind 0 calls the
 * platform Animatable directly. Any other kind first casts it to VectorAnimatable, so those kinds
 * need an instance of that type or the cast throws ClassCastException.
 */
package ui.animation;

import android.graphics.drawable.Animatable;

import p1.VectorAnimatable;

import w7.AnimatableBase;

public final class AnimatableController extends AnimatableBase {
    public final int kind;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int kind) {
        super(0);
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (kind) {
            case 0:
                animatable.start();
                break;
            default:
                ((VectorAnimatable) animatable).start();
                break;
        }

    }

    @Override
    public final void stop() {
        switch (kind) {
            case 0:
                animatable.stop();
                break;
            default:
                ((VectorAnimatable) animatable).stop();
                break;
        }
    }
}
