package shared;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stands in for a queue kept in shared preferences (b_2 case 20). */
public abstract class PrefsQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
