/*
 * Dispatches clicks on the color-text exercise to its fragment, with the behaviour picked by mode
 * at construction. invoke forwards modes 0 to 2 as a View to onClick. onClick posts back or
 * purchase events to the fragment's MainViewModel, or hides the start view and starts the next
 * round. Higher modes open a side sheet on the fragment instead.
 */
package ui.colortext;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.binding.ColorTextBinding;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class ColorTextClickHandler extends LambdaBase implements OneArgFunction {
    // Selects which action this handler performs; 3 and above handle the premium flag.
    public final int mode;
    public final ColorTextFragment fragment;

    public ColorTextClickHandler(ColorTextFragment colorTextFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = colorTextFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three View modes share one call and are split again inside onClick; an argument that
        // is not a View throws ClassCastException.
        switch (this.mode) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                // Any other mode expects a Boolean argument and throws ClassCastException
                // otherwise; the side sheet is always opened on this handler's fragment.
                Boolean isPremium = (Boolean) obj;
                final ColorTextFragment fragment = this.fragment;
                ViewExtensions.showSideSheet(fragment, new l0_2(7, fragment));
                return unit;
        }
    }

    /**
     * Mode 0 posts a back event and mode 1 posts a purchase event. Any other mode hides the start
     * overlay (GONE) and begins the next round.
     */
    public final void onClick(View view) {
        ColorTextFragment colorTextFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ((MainViewModel) colorTextFragment.viewModel.getValue()).backEvent.setValue(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) colorTextFragment.viewModel.getValue()).purchaseEvent.setValue(ColorTextFragment.class.getCanonicalName());
                return;
            default:
                ViewBinding viewBinding = colorTextFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ColorTextBinding) viewBinding).startView.setVisibility(View.GONE);
                ColorTextFragment.startNextRound(colorTextFragment);
                return;
        }
    }
}
