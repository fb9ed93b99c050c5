/*
 * Holds the time record DAO for game screens and guards test state updates stored in the
 * preferences.
 */
package app.game2;

import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import app.ui.common.BaseViewModel;

import app.dao.TimeModelDao;
import app.prefs.PreferencesModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameViewModel extends BaseViewModel {
    public final TimeModelDao database;

    public GameViewModel(TimeModelDao timeModelDao) {
        super();
        Intrinsics.checkNotNullParameter(timeModelDao, "db");
        database = timeModelDao;
    }

    public final void updateTestState(TestType testType, StateType stateType) {
        Intrinsics.checkNotNullParameter(testType, "type");
        Intrinsics.checkNotNullParameter(stateType, "state");
        // PASSED is sticky: once stored, later calls with any other state are ignored, while any
        // state other than PASSED can be overwritten.
        if (((PreferencesModel) getSettings()).getState(testType) != StateType.PASSED) {
            ((PreferencesModel) getSettings()).setState(testType, stateType);
        }
    }
}
