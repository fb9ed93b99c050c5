/*
 * A view model type with no members of its own beyond BaseViewModel.
 */
package app.levels;

import app.ui.common.BaseViewModel;

public final class LevelPrefsViewModel extends BaseViewModel {
}
