package app.prefs;

import android.content.SharedPreferences;

import storage.AppPreferences;

public final class ResultsPrefs {

    public final SharedPreferences prefs;

    public ResultsPrefs(AppPreferences appPreferences) {
        this.prefs = appPreferences;
    }

    /**
     * Returns 0 until a value has been stored under this key.
     */
    public final long getNumberOfResultsShown() {
        return prefs.getLong("number_of_results_shown", 0L);
    }

    public final boolean getFlv() {
        return prefs.getBoolean("flv", false);
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply makes the value visible in memory at once, but the disk write happens in the
        // background.
        editor.apply();
    }

    public final void setFlv(boolean flv) {
        putBoolean("flv", flv);
    }

    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
