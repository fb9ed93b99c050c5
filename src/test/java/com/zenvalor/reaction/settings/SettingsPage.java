package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;


import com.zenvalor.reaction.flow.PlayTest;

import app.settings.SettingsFragment;

/** Drives the settings screen the menu opens, and what its rows start. */
public abstract class SettingsPage extends PlayTest {

    /** From the menu's settings icon. */
    protected SettingsFragment openSettings() {
        click("ivSettings");
        assertTrue("settings on top, not " + topFragment(), topFragment() instanceof SettingsFragment);
        return (SettingsFragment) topFragment();
    }

    /** The view of the screen on top (screens below it hold views of the same ids). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T onTop(String name) {
        return (T) topFragment().requireView().findViewById(id(name));
    }

    protected boolean checked(String name) {
        return ((CheckBox) view(name)).isChecked();
    }

    /** The intent the activity on screen started last (Robolectric's activity starter keeps it). */
    protected Intent started() {
        return shadowOf(current).getNextStartedActivity();
    }
}
