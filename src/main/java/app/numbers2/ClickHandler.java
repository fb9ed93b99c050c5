/*
 * Lets one callback type serve both view clicks and a Boolean event: each instance is bound to a
 * NumbersFragment and a fixed action code chosen by the fragment when it wires listeners. c
 * receives the raw value, casts it to View for codes 0 to 4 and forwards it to onClick, and casts
 * it to Boolean for any other code. onClick reads and writes the fragment's shared round state
 * (total, answered) and its binding. The start and answer codes need the binding to be set, since
 * checkNotNull throws when it is null.
 */
package app.numbers2;

import android.view.View;

import androidx.lifecycle.l0_2;

import ce.l_2;

import de.g_2;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import app.binding.more100.NumbersBinding;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

/**
 * Click and event callbacks of {@link NumbersFragment}: 0 back, 1 reload, 2 start,
 * 3 "less than 100", 4 "more than 100", any other value the notify event observer.
 */
public final class ClickHandler extends g_2 implements l_2 {

    public final int action;
    public final NumbersFragment fragment;

    public ClickHandler(NumbersFragment numbersFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = numbersFragment;
    }

    @Override
    public final Object c(Object obj) {
        // Every branch returns this same Unit value, so callers get no result from c.
        kotlin.Unit unit = k_2.a;
        switch (this.action) {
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
            default:
                // Codes other than 0 to 4 expect a Boolean, and a value of another type fails this
                // cast with ClassCastException. The posted l0_2 receives the fragment, not this
                // value.
                Boolean bool = (Boolean) obj;
                NumbersFragment numbersFragment = this.fragment;
                ViewExtensions.runOnFragment(numbersFragment, new l0_2(25, numbersFragment));
                return unit;
        }
    }

    public final void onClick(View view) {
        int i2 = this.action;
        NumbersFragment numbersFragment = this.fragment;
        switch (i2) {
            case 0:
                ((MainViewModel) numbersFragment.gameViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) numbersFragment.gameViewModel.getValue()).purchaseEvent.f(NumbersFragment.class.getCanonicalName());
                return;
            case 2:
                // The round is generated before the field is shown. tvStart goes INVISIBLE and
                // keeps its space, while the setup views go GONE.
                numbersFragment.nextRound();
                r1.a_2 viewBinding = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((NumbersBinding) viewBinding).flFieldSize.setVisibility(View.GONE);
                r1.a_2 viewBinding2 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((NumbersBinding) viewBinding2).tvStart.setVisibility(View.INVISIBLE);
                r1.a_2 viewBinding3 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((NumbersBinding) viewBinding3).tvInstruction.setVisibility(View.GONE);
                r1.a_2 viewBinding4 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((NumbersBinding) viewBinding4).llField.setVisibility(View.VISIBLE);
                return;
            case 3:
                // answered makes only the first tap on either answer button count; later taps
                // reach the final return and do nothing.
                if (!numbersFragment.answered) {
                    numbersFragment.answered = true;
                    // Right only when the sum is below 100. With the totals nextRound produces, 90
                    // is right and 110 is wrong.
                    if (numbersFragment.total >= 100) {
                        NumbersFragment.onWrongAnswer(numbersFragment);
                    } else {
                        NumbersFragment.onRightAnswer(numbersFragment);
                    }
                    // The grid is hidden after the answer callback. When onRightAnswer has already
                    // loaded the next round through nextRound, that new round is hidden as well.
                    r1.a_2 viewBinding5 = numbersFragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((NumbersBinding) viewBinding5).rvNumbers.setVisibility(View.INVISIBLE);
                    r1.a_2 viewBinding6 = numbersFragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    ((NumbersBinding) viewBinding6).flNumbers.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                if (!numbersFragment.answered) {
                    numbersFragment.answered = true;
                    // Mirror of the less-than branch: 110 is right and 90 is wrong. A total of
                    // exactly 100 would count as wrong for both buttons.
                    if (numbersFragment.total <= 100) {
                        NumbersFragment.onWrongAnswer(numbersFragment);
                    } else {
                        NumbersFragment.onRightAnswer(numbersFragment);
                    }
                    r1.a_2 viewBinding7 = numbersFragment.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    ((NumbersBinding) viewBinding7).rvNumbers.setVisibility(View.INVISIBLE);
                    r1.a_2 viewBinding8 = numbersFragment.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    ((NumbersBinding) viewBinding8).flNumbers.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }
}
