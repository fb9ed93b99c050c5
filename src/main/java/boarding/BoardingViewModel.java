/*
 * Declares the boarding view model, adding nothing to BaseViewModel.
 */
package boarding;

import app.ui.common.BaseViewModel;

public final class BoardingViewModel extends BaseViewModel {
}
