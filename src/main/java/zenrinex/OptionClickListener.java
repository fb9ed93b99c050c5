/*
 * Handles clicks on the option rows and field-size buttons of ZenrinexFragment, with the action
 * code selecting the case. Codes 0 and 1 only toggle the hardness or reverse checkbox; saving that
 * setting is left to the checkbox's own change listener. Code 2 chooses the 4x4 field of 16 cells,
 * and any code above 2 chooses the 5x5 field of 25. Each size branch stores "zenrinex_size" and
 * recomputes the starting count. It moves the highlight to the chosen size button and sets a grid
 * layout manager of matching width. It then replaces the fragment's cells with a freshly shuffled
 * list and refreshes the instruction.
 */
package zenrinex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ZenrinexBinding;

import com.sytedor.zaldalin.R;

import java.util.Collections;

import app.prefs.PreferencesModel;

import kotlin.jvm.internal.Intrinsics;
import r1.a_2;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final ZenrinexFragment fragment;

    public OptionClickListener(ZenrinexFragment zenrinexFragment, int i10) {
        this.action = i10;
        this.fragment = zenrinexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        ZenrinexFragment zenrinexFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                // toggle() flips the box, and a real change fires the OnCheckedChangeListener
                // attached in setUpViews, which is CheckChangeListener with the same code.
                a_2 viewBinding = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ZenrinexBinding) viewBinding).cbHardness.toggle();
                return;
            case 1:
                int i12 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                a_2 viewBinding2 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ZenrinexBinding) viewBinding2).cbReverse.toggle();
                return;
            case 2:
                int i13 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                ((PreferencesModel) zenrinexFragment.getViewModel().getSettings()).putBoolean3("zenrinex_size", false);
                // computeTarget reads zenrinex_size, so it must run after the write above. In
                // reverse mode it gives 17 here.
                zenrinexFragment.computeTarget();
                // Marks tvField3 as chosen with primary-coloured text on a textColorCustom
                // background. tvField4 is shown as not chosen, with textColorCustom text and the
                // ic_training_item drawable as its background.
                a_2 viewBinding3 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((ZenrinexBinding) viewBinding3).tvField3.setTextColor(zenrinexFragment.resolveThemeColor(R.attr.colorPrimary));
                a_2 viewBinding4 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((ZenrinexBinding) viewBinding4).tvField3.setBackgroundColor(zenrinexFragment.resolveThemeColor(R.attr.textColorCustom));
                a_2 viewBinding5 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((ZenrinexBinding) viewBinding5).tvField4.setTextColor(zenrinexFragment.resolveThemeColor(R.attr.textColorCustom));
                a_2 viewBinding6 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((ZenrinexBinding) viewBinding6).tvField4.setBackground(x6.a_2.d(zenrinexFragment.Z(), R.drawable.ic_training_item));
                // Four columns over 16 cells gives 4 rows of 4.
                a_2 viewBinding7 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((ZenrinexBinding) viewBinding7).rvZenrinex.setLayoutManager(new GridLayoutManager(zenrinexFragment.u(), 4));
                // createCells(16) returns items numbered 1 to 16 in ascending order. The same list
                // is stored in cells and shuffled in place, so cells holds the random order.
                Collections.shuffle(zenrinexFragment.cells = ZenrinexFragment.createCells(16));
                // The backwards instruction differs by field size, so it is refreshed after the
                // size has been written.
                zenrinexFragment.updateInstruction();
                return;
            // Reached for code 3, which setUpViews gives to tvField4; it mirrors the 4x4 branch
            // for 25 cells.
            default:
                int i14 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                PreferencesModel preferencesModel = (PreferencesModel) zenrinexFragment.getViewModel().getSettings();
                preferencesModel.putBoolean3("zenrinex_size", true);
                // With size now true, reverse mode gives 26 here, one past the largest of the 25
                // cells.
                zenrinexFragment.computeTarget();
                // The highlight is reversed from the 4x4 branch: tvField4 takes the chosen colours
                // and tvField3 takes the plain text colour and drawable.
                a_2 viewBinding8 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding8);
                ((ZenrinexBinding) viewBinding8).tvField4.setTextColor(zenrinexFragment.resolveThemeColor(R.attr.colorPrimary));
                a_2 viewBinding9 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((ZenrinexBinding) viewBinding9).tvField4.setBackgroundColor(zenrinexFragment.resolveThemeColor(R.attr.textColorCustom));
                a_2 viewBinding10 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((ZenrinexBinding) viewBinding10).tvField3.setTextColor(zenrinexFragment.resolveThemeColor(R.attr.textColorCustom));
                a_2 viewBinding11 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((ZenrinexBinding) viewBinding11).tvField3.setBackground(x6.a_2.d(zenrinexFragment.Z(), R.drawable.ic_training_item));
                a_2 viewBinding12 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding12);
                ((ZenrinexBinding) viewBinding12).rvZenrinex.setLayoutManager(new GridLayoutManager(zenrinexFragment.u(), 5));
                Collections.shuffle(zenrinexFragment.cells = ZenrinexFragment.createCells(25));
                zenrinexFragment.updateInstruction();
                return;
        }
    }
}
