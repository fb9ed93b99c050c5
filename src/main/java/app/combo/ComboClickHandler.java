/*
 * Dispatches combo screen callbacks by an action code: 0 sends a back event, 1 sends a purchase
 * event tagged with ComboFragment's class name, 2 hides the start texts, shows the game items and
 * calls nextRound, and any other code registers an observer on the fragment. invoke casts its
 * argument to View for codes 0 to 2 and to Boolean otherwise, and handleClick does the click work.
 */
package app.combo;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.viewbinding.ViewBinding;

import binding.ComboBinding;
import app.functions.LambdaBase;
import app.functions.OneArgFunction;
import app.sidesheet.ViewExtensions;

import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComboClickHandler extends LambdaBase implements OneArgFunction {
    public final int action;
    public final ComboFragment fragment;

    public ComboClickHandler(ComboFragment comboFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = comboFragment;
    }

    public final void handleClick(View view) {
        int i = this.action;
        ComboFragment comboFragment = this.fragment;
        switch (i) {
            case 0:
                comboFragment.getGameViewModel().backEvent.send(Boolean.TRUE);
                return;
            case 1:
                comboFragment.getGameViewModel().purchaseEvent.send(ComboFragment.class.getCanonicalName());
                return;
            default:
                // The start and result panels are removed before the game panel shows. Each
                // checkNotNull throws if the binding has been cleared.
                ViewBinding viewBinding = comboFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ComboBinding) viewBinding).tvStart.setVisibility(View.GONE);
                ViewBinding viewBinding2 = comboFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ComboBinding) viewBinding2).tvDescription.setVisibility(View.GONE);
                ViewBinding viewBinding3 = comboFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((ComboBinding) viewBinding3).llGameItems.setVisibility(View.VISIBLE);
                int i2 = ComboFragment.DEFAULT_INDEX;
                // nextRound runs only after the panels have been switched.
                comboFragment.nextRound();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.fragment;
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            default:
                // obj must be a Boolean or the cast throws ClassCastException.
                Boolean it4 = (Boolean) obj;
                ComboFragment comboFragment = (ComboFragment) obj2;
                // Each call of this branch calls observe again, with a new l0_2 built from code 8
                // and the fragment.
                ViewExtensions.observe(comboFragment, new l0_2(8, comboFragment));
                return unit;
        }
    }
}
