/*
 * Adds nothing to BaseViewModel; callers use its inherited getPreferences.
 */
package ui.language;

import app.ui.common.BaseViewModel;

public final class LanguageViewModel extends BaseViewModel {

    public LanguageViewModel() {
    }

}
