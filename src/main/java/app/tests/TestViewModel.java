/*
 * Answers per-test questions for the list from stored preferences: isAvailable reports favorites
 * membership, and getTestState may raise the stored state to OPENED.
 */
package app.tests;

import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import app.prefs.PreferencesModel;

import app.ui.common.BaseViewModel;

public final class TestViewModel extends BaseViewModel {
    public final boolean isAvailable(TestType test) {
        return ((PreferencesModel) getSettings()).getFavorites().contains(test);
    }

    /** The star handler (ClickLambda 16) asks under this name. */
    public final boolean isFavorite(TestType test) {
        return isAvailable(test);
    }

    public final StateType getTestState(TestType test) {
        StateType killed = ((PreferencesModel) getSettings()).getState(test);
        StateType passed = StateType.OPENED;
        // A stored state other than OPENED or PASSED is returned as OPENED when getStats().a() is
        // true; PASSED always comes back unchanged.
        if (killed != passed && killed != StateType.PASSED && getStats().a()) {
            return passed;
        }
        return killed;
    }
}
