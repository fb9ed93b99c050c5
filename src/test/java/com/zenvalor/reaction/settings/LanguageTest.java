/*
 * Checks both ways a language is chosen: the settings list saves main_language and restarts into
 * MainActivity in the new locale, while LanguageActivity saves the choice and finishes, the locale
 * applying at the next start. tapLanguage walks the 17-row list position by position and taps the
 * row whose tvLanguage text matches; language reads the first locale of the current activity's
 * configuration.
 */
package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.language.LanguageActivity;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;

import ui.language.LanguageFragment;

/** The settings' language list, the language activity: main_language and the locale the app then runs in. */
public class LanguageTest extends SettingsPage {

    @Test
    public void aLanguageChosenInTheSettingsRestartsTheAppInIt() throws Exception {
        firstStart();
        openSettings();
        click("llLanguage");
        assertTrue(topFragment() instanceof LanguageFragment);
        tapLanguage(onTop("rvLanguage"), "Deutsch");
        assertEquals("GERMAN", prefs().getString("main_language", ""));

        // The old activity is kept so it can be shown finishing now and replaced after the
        // restart.
        Activity before = current;
        assertTrue(before.isFinishing());
        follow(500);
        assertNotSame(before, current);
        assertTrue(current instanceof MainActivity);
        // "de" is the language code of the locale stored as GERMAN.
        assertEquals("de", language());
    }

    @Test
    public void theLanguageActivityStoresTheChoiceForTheNextStart() throws Exception {
        firstStart();
        current.startActivity(new Intent(current, LanguageActivity.class));
        follow(300);
        assertTrue(current instanceof LanguageActivity);
        tapLanguage(view("rvLanguage"), "Polski");
        assertEquals("POLISH", prefs().getString("main_language", ""));
        assertTrue(current.isFinishing());

        // The locale is checked only after a later start, since this activity just stores the
        // choice and finishes.
        laterStart();
        assertEquals("pl", language());
    }

    /** Taps the row showing that name, after checking the list holds all 17 languages. */
    private void tapLanguage(RecyclerView list, String name) {
        assertEquals(17, list.getAdapter().getItemCount());
        for (int position = 0; position < 17; position++) {
            // Scrolling and idling first lets the row at that position be bound; an off-screen row
            // would give no view holder.
            list.scrollToPosition(position);
            idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (name.equals(((TextView) row.itemView.findViewById(R.id.tvLanguage)).getText().toString())) {
                click(row.itemView);
                return;
            }
        }
        // Reached when none of the 17 rows shows the name.
        throw new AssertionError(name + " not listed");
    }

    private String language() {
        return current.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
