/*
 * Keeps two values in an AppPreferences store used as SharedPreferences: the "flv" flag, false
 * until set, and the long "number_of_results_shown", 0 until written. Six boolean getters report
 * flv and two long getters report the count, so setFlv changes all six boolean answers at once.
 * Writes go through an editor committed with apply.
 */
package app.prefs;

import android.content.SharedPreferences;

import securestorage.AppPreferences;

public final class ResultsPrefs {

    public final SharedPreferences prefs;
    /** The other name the screens read the store under. */
    public final SharedPreferences preferences;

    public ResultsPrefs(AppPreferences appPreferences) {
        // AppPreferences is assigned to SharedPreferences fields, so it must implement that
        // interface.
        this.prefs = appPreferences;
        this.preferences = appPreferences;
    }

    public final long getNumberOfResultsShown() {
        return prefs.getLong("number_of_results_shown", 0L);
    }

    public final boolean getFlv() {
        return prefs.getBoolean("flv", false);
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /** All levels bought (flv): the screens ask under these names. */
    public final boolean a() {
        return getFlv();
    }

    public final boolean isPremium() {
        return getFlv();
    }

    public final boolean isPurchased() {
        return getFlv();
    }

    public final boolean isAdFree() {
        return getFlv();
    }

    public final boolean isAllLevelsBought() {
        return getFlv();
    }

    public final boolean isLevel1Owned() {
        return getFlv();
    }

    /** Results shown so far (number_of_results_shown), under the screens' names. */
    public final long getCountTests() {
        return getNumberOfResultsShown();
    }

    public final long getAdCounter() {
        return getNumberOfResultsShown();
    }

    public final void setFlv(boolean flv) {
        putBoolean("flv", flv);
    }

    /**
     * Writing "number_of_results_shown" through putLong or putLong2 is what changes getCountTests
     * and getAdCounter.
     */
    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final void putLong2(String key, long value) {
        putLong(key, value);
    }
}
