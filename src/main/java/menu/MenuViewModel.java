package menu;

import app.ui.common.BaseViewModel;

/**
 * Adds nothing to BaseViewModel beyond a distinct type.
 */
public final class MenuViewModel extends BaseViewModel {
    // No custom implementation
}
