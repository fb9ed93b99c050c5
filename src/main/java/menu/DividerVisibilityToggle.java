/*
 * Switches which of the menu's two divider views is visible, based on the index given at
 * construction; when invoked it reads the fragment's current binding, so it must run only while
 * that binding exists.
 */
package menu;

import android.view.View;

import app.binding.SettingsBinding2;

import kotlin.Unit;

import function.NoArgFunction;

import lambda.LambdaBase;

import util.Extensions;

public final class DividerVisibilityToggle extends LambdaBase implements NoArgFunction {
    /**
     * Index 0 selects the first divider; any other value, for example 1 or 7, selects the second.
     */
    public final int index;
    public final MenuFragment fragment;

    public DividerVisibilityToggle(int i, MenuFragment fragment) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        final MenuFragment fragment = this.fragment;
        // Exactly one divider ends up shown: index 0 shows div1 and hides div2, and every other
        // index does the reverse.
        if (index == 0) {
            SettingsBinding2 firstBinding = (SettingsBinding2) fragment.binding;
            Extensions.checkNotNull(firstBinding);
            View div1 = firstBinding.div1;
            Extensions.checkNotNullExpressionValue(div1, "binding.div1");
            Extensions.show(div1);

            SettingsBinding2 secondBinding = (SettingsBinding2) fragment.binding;
            Extensions.checkNotNull(secondBinding);
            View div2 = secondBinding.div2;
            Extensions.checkNotNullExpressionValue(div2, "binding.div2");
            Extensions.hide(div2);
        } else {
            SettingsBinding2 firstBinding = (SettingsBinding2) fragment.binding;
            Extensions.checkNotNull(firstBinding);
            View div1 = firstBinding.div1;
            Extensions.checkNotNullExpressionValue(div1, "binding.div1");
            Extensions.hide(div1);

            SettingsBinding2 secondBinding = (SettingsBinding2) fragment.binding;
            Extensions.checkNotNull(secondBinding);
            View div2 = secondBinding.div2;
            Extensions.checkNotNullExpressionValue(div2, "binding.div2");
            Extensions.show(div2);
        }
        // Returns Unit so the object can serve as a no-argument function whose result is ignored.
        return Unit.INSTANCE;
    }
}
