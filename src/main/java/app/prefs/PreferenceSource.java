/*
 * Declares the settings the screens read and write: theme, favourites, language, notifications,
 * per-test state and keyed boolean flags.
 */
package app.prefs;

import com.zenvalor.reaction.models.LanguageType;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

/** The app's settings store as Koin hands it out (PreferencesModel over SharedPreferences "AppName"). */
public interface PreferenceSource {
    int getThemeId();

    ArrayList<TestType> getFavorites();

    LanguageType getMainLanguage();

    boolean getNotifStatus();

    boolean isZenrinexReverse();

    int getTasksNumberLarge();

    void setLastLevelResult(boolean res);

    StateType getState(TestType tsType);

    void setState(TestType tsType, StateType stateType);

    /**
     * The generic setter for keyed flags such as the game complication switches.
     */
    void putBoolean(String key, boolean value);
}
