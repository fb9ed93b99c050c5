/*
 * Empty view model with no state; all its behaviour comes from BaseViewModel.
 */
package app.reaction.info;

import app.ui.common.BaseViewModel;

public final class PolicyViewModel extends BaseViewModel {
    public PolicyViewModel() {
    }
}
