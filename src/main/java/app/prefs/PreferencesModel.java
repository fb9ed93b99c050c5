/*
 * Reads and writes app settings in one SharedPreferences store: theme, favourite tests kept as a
 * JSON list, main language, notification and reverse flags, rounds per test, per-test state and
 * the last level result. Getters read the store on every call and fall back to a fixed default,
 * and every write goes through an editor committed with apply. Favourite changes rebuild the whole
 * list: they read and parse it, change it, then write it back as JSON under "favorite_exercises".
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.zenvalor.reaction.models.LanguageType;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.prefs.PreferencesModel$getFavorites$1;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.stream.JsonReader;

public final class PreferencesModel implements PreferenceSource {

    public final SharedPreferences preferences;
    /** The other names the screens read the same SharedPreferences under. */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;

    public PreferencesModel(SharedPreferences preferences) {
        this.preferences = preferences;
        this.sharedPreferences = preferences;
        this.prefs = preferences;
    }

    @Override
    public final int getThemeId() {
        return preferences.getInt("theme_id", 0);
    }

    @Override
    public final ArrayList<TestType> getFavorites() {
        // An unset or empty value gives a new empty list, not null.
        String string = preferences.getString("favorite_exercises", "");
        ArrayList<TestType> list;
        if ((string == null || string.length() == 0) ? true : false) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // The TypeToken subclass keeps the list's generic type at runtime, which Gson needs to
            // build TestType elements and which a class literal would lose.
            TypeToken favoritesToken = new PreferencesModel$getFavorites$1();
            TypeToken token = TypeToken.get(favoritesToken.getType());
            Object fromJson = null;
            if (string != null) {
                JsonReader reader = new JsonReader(new StringReader(string));
                // Lenient reading accepts loosely formed JSON. It is switched off again in
                // finally, so the trailing check below runs in strict mode.
                reader.setLenient(true);
                boolean isEmpty = true;
                try {
                    reader.peek();
                    // isEmpty is cleared only after peek succeeds. An EOFException before that
                    // means the text held no JSON, for example only whitespace, and fromJson stays
                    // null; an EOFException later, inside a value, is a syntax error.
                    isEmpty = false;
                    fromJson = gson.getAdapter(token).read(reader);
                } catch (EOFException e) {
                    // An empty document reads as null
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.10): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    reader.setLenient(false);
                }
                // Text left after the first value, such as "[] []", fails here with
                // JsonSyntaxException.
                if (fromJson != null) {
                    try {
                        if (reader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // Whitespace-only text or the literal null leaves fromJson null, and this check then
            // throws.
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            Gson().fro…pe>>() {}.type)\n        }");
            list = (ArrayList) fromJson;
        }
        return list;
    }

    @Override
    public final LanguageType getMainLanguage() {
        String string = preferences.getString("main_language", "");
        // A stored name that is not a LanguageType constant makes valueOf throw
        // IllegalArgumentException.
        return (string == null || string.length() == 0) ? null : LanguageType.valueOf(string);
    }

    @Override
    public final boolean getNotifStatus() {
        return preferences.getBoolean("notif_status", false);
    }

    @Override
    public final boolean isZenrinexReverse() {
        return preferences.getBoolean("zenrinex_reverse", false);
    }

    @Override
    public final int getTasksNumberLarge() {
        // With nothing stored this is 5; getRounds and retryCount return this same value.
        return preferences.getInt("tasks_number_large", 5);
    }

    @Override
    public final void setLastLevelResult(boolean res) {
        // Written under "last_level_result"; this class has no getter for it.
        putBoolean("last_level_result", res);
    }

    @Override
    public final StateType getState(TestType tsType) {
        Intrinsics.checkNotNullParameter(tsType, "name");
        // Each state is stored under the test's enum name, so renaming a TestType constant loses
        // its saved state; an unset key reads as CLOSED.
        String string = preferences.getString(tsType.name(), StateType.CLOSED.toString());
        Intrinsics.checkNotNull(string);
        return StateType.valueOf(string);
    }

    @Override
    public final void setState(TestType tsType, StateType stateType) {
        Intrinsics.checkNotNullParameter(tsType, "name");
        Intrinsics.checkNotNullParameter(stateType, "state");
        putString(tsType.name(), stateType.name());
    }

    public final void removeFavorite(TestType testType) {
        Intrinsics.checkNotNullParameter(testType, "type");
        ArrayList favorites = getFavorites();
        // The raw list makes this remove(Object), which drops only the first equal entry; the list
        // is written back even when nothing changed.
        if (favorites.contains(testType)) {
            favorites.remove(testType);
        }
        String json = new Gson().toJson(favorites);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        putString("favorite_exercises", json);
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting errors.
        editor.apply();
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /** Rounds per test ("tasks_number_large"), under the names the screens use. */
    public final int getRounds() {
        return getTasksNumberLarge();
    }

    public final int retryCount() {
        return getTasksNumberLarge();
    }

    public final boolean areNotificationsEnabled() {
        return getNotifStatus();
    }

    public final boolean isFavorite(TestType testType) {
        return getFavorites().contains(testType);
    }

    /** Removes the test from the favourites when it is one, else adds it at the end. */
    public final void toggleFavorite(TestType testType) {
        Intrinsics.checkNotNullParameter(testType, "type");
        // The add path runs only when the type is absent, so this method never adds a duplicate.
        if (isFavorite(testType)) {
            removeFavorite(testType);
        } else {
            ArrayList<TestType> favorites = getFavorites();
            favorites.add(testType);
            putString("favorite_exercises", new Gson().toJson(favorites));
        }
    }

    /** Every accessor reads SharedPreferences directly, so there is no cached state to reload. */
    public final void refresh() {
    }

    /**
     * These are alias names that forward to putBoolean, putInt and putString; putLong2 is the only
     * long writer in this class.
     */
    public final void putBoolean3(String key, boolean value) {
        putBoolean(key, value);
    }

    public final void putInt2(String key, int value) {
        putInt(key, value);
    }

    public final void putString2(String key, String value) {
        putString(key, value);
    }

    public final void putLong2(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
