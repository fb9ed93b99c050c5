/*
 * Serves as the single callback type for every view listener and for the notify observer of
 * EqualPatternFragment, choosing its behaviour from the index fixed at construction. c receives
 * the event value and, for indices 0 to 6, casts it to View and forwards it to onClick. onClick
 * turns taps into answer checks or game view model events.
 */
package app.motion;

import android.view.View;

import androidx.lifecycle.l0_2;

import ce.l_2;

import de.g_2;

import ud.k_2;

import app.sidesheet.ViewExtensions;

// Callbacks of EqualPatternFragment, picked by index: 0-3 pattern lists, 4 back button,
// 5 reload button, 6 start button, any other the notify observer.
public final class ViewActionHandler extends g_2 implements l_2 {
    /**
     * Fixed for each instance; it selects the branch taken in both c and onClick.
     */
    public final int index;

    public final EqualPatternFragment owner;

    public ViewActionHandler(EqualPatternFragment equalpatternfragment, int i) {
        super(1);
        this.index = i;
        this.owner = equalpatternfragment;
    }

    @Override
    public final Object c(Object obj) {
        // Every branch returns this same value, so callers get nothing beyond the side effects.
        kotlin.Unit unit = k_2.a;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                // Other indices expect a Boolean event value, and a non-Boolean value makes this
                // cast throw ClassCastException; the action itself is handed to runOnOwner
                // together with the owner.
                Boolean bool = (Boolean) obj;
                EqualPatternFragment equalpatternfragment = this.owner;
                ViewExtensions.runOnOwner(equalpatternfragment, new l0_2(13, equalpatternfragment));
                return unit;
        }
    }

    public final void onClick(View view) {
        // The same 10 is posted to timerEvent on every grid tap before handleAnswer runs, so even
        // taps that handleAnswer ignores still post it.
        Long valueOf = 10L;
        switch (this.index) {
            case 0:
                EqualPatternFragment equalpatternfragment = this.owner;
                equalpatternfragment.getGameViewModel().timerEvent.f(valueOf);
                EqualPatternFragment.handleAnswer(equalpatternfragment, equalpatternfragment.pattern1Adapter.items);
                return;
            case 1:
                EqualPatternFragment equalpatternfragment2 = this.owner;
                equalpatternfragment2.getGameViewModel().timerEvent.f(valueOf);
                EqualPatternFragment.handleAnswer(equalpatternfragment2, equalpatternfragment2.pattern2Adapter.items);
                return;
            case 2:
                EqualPatternFragment equalpatternfragment3 = this.owner;
                equalpatternfragment3.getGameViewModel().timerEvent.f(valueOf);
                EqualPatternFragment.handleAnswer(equalpatternfragment3, equalpatternfragment3.pattern3Adapter.items);
                return;
            case 3:
                EqualPatternFragment equalpatternfragment4 = this.owner;
                equalpatternfragment4.getGameViewModel().timerEvent.f(valueOf);
                EqualPatternFragment.handleAnswer(equalpatternfragment4, equalpatternfragment4.pattern4Adapter.items);
                return;
            case 4:
                this.owner.getGameViewModel().backEvent.f(Boolean.TRUE);
                return;
            case 5:
                // Reload posts the fragment's canonical name, app.motion.EqualPatternFragment,
                // through purchaseEvent.
                this.owner.getGameViewModel().purchaseEvent.f(EqualPatternFragment.class.getCanonicalName());
                return;
            default:
                // Index 6, the start button, lands here and begins round 1 through advanceCounter.
                EqualPatternFragment equalpatternfragment5 = this.owner;
                int i = EqualPatternFragment.initialCount;
                equalpatternfragment5.advanceCounter();
                return;
        }
    }
}
