package app.testlist;

import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import app.prefs.PreferencesModel;
import app.ui.common.BaseViewModel;

/** The favourites list's view model: the state each listed test shows. */
public final class TestListViewModel extends BaseViewModel {
    public final boolean isFavorite(TestType test) {
        return ((PreferencesModel) getSettings()).isFavorite(test);
    }

    /** As app.tests.TestViewModel: with all levels bought, a closed test reports OPENED. */
    public final StateType getTestState(TestType test) {
        StateType state = ((PreferencesModel) getSettings()).getState(test);
        if (state != StateType.OPENED && state != StateType.PASSED && getStats().a()) {
            return StateType.OPENED;
        }
        return state;
    }
}
