/*
 * Saves a ZenrinexFragment option checkbox to preferences whenever its checked state changes. The
 * action code given at construction picks the box and key. Code 0 handles the hardness box and
 * "zenrinex_complication". Any other code handles the reverse box and "zenrinex_reverse". After
 * saving, the fragment's texts are refreshed.
 */
package zenrinex;

import android.widget.CompoundButton;

import app.ui.common.BaseViewModel;

import app.binding.ZenrinexBinding;

import app.prefs.PreferenceSource;

import app.prefs.PreferencesModel;

import kotlin.jvm.internal.Intrinsics;
import r1.a_2;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ZenrinexFragment fragment;

    public CheckChangeListener(ZenrinexFragment zenrinexFragment, int i10) {
        this.action = i10;
        this.fragment = zenrinexFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        int i10 = this.action;
        ZenrinexFragment zenrinexFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                // The value stored is the box's isChecked read through the binding, not the
                // callback's flag. The binding must still be set, or checkNotNull throws.
                BaseViewModel viewModel = zenrinexFragment.getViewModel();
                a_2 viewBinding = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((PreferencesModel) viewModel.getSettings()).putBoolean3("zenrinex_complication", ((ZenrinexBinding) viewBinding).cbHardness.isChecked());
                zenrinexFragment.updateInstruction();
                return;
            default:
                int i12 = ZenrinexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenrinexFragment, "this$0");
                PreferenceSource settings = zenrinexFragment.getViewModel().getSettings();
                a_2 viewBinding2 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((PreferencesModel) settings).putBoolean3("zenrinex_reverse", ((ZenrinexBinding) viewBinding2).cbReverse.isChecked());
                zenrinexFragment.updateInstruction();
                // Only the reverse option changes the starting count, so computeTarget is called
                // in this branch but not in the hardness branch.
                zenrinexFragment.computeTarget();
                return;
        }
    }
}
