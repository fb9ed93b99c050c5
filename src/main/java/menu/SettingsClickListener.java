/*
 * Handles taps on the menu's four controls, choosing the action by the index fixed at construction
 * and acting through the fragment's lazy view models and current binding.
 */
package menu;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.SettingsBinding2;

import com.zenvalor.reaction.models.FragmentType;

import kotlin.Unit;

import function.OneArgFunction;

import lambda.LambdaBase;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import util.Extensions;

public final class SettingsClickListener extends LambdaBase implements OneArgFunction {
    /**
     * 0 is settings, 1 is sound and 2 is the first page; 3 or any other value falls to the default
     * and selects the second page.
     */
    public final int index;
    public final MenuFragment fragment;

    public SettingsClickListener(int i, MenuFragment fragment) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int index = this.index;
        final MenuFragment fragment = this.fragment;
        switch (index) {
            case 0:
                ((MainViewModel) fragment.navigationViewModel.getValue()).settingsEvent.f(FragmentType.SETTINGS);
                return;
            // Sends 10L to the timer event, then stores the inverse of sound_status, read with a
            // default of true; with no stored value the first tap writes false, and
            // updateSoundIcon then shows ic_sound_off.
            case 1:
                ((MainViewModel) fragment.navigationViewModel.getValue())
                        .timerEvent
                        .f(10L);

                ((PreferencesModel) ((MenuViewModel) fragment.settingsViewModel
                        .getValue())
                        .getSettings())
                        .putBoolean(
                                "sound_status",
                                !((PreferencesModel) ((MenuViewModel) fragment.settingsViewModel
                                        .getValue())
                                        .getSettings())
                                        .preferences.getBoolean("sound_status", true));

                // Must follow the write so the icon reads the new value rather than the old one.
                fragment.updateSoundIcon();
                return;
            case 2:
                {
                    SettingsBinding2 menuBinding = (SettingsBinding2) fragment.binding;
                    Extensions.checkNotNull(menuBinding);
                    ViewPager2 viewPager2 = menuBinding.vpMenu;
                    // Page 0 of MenuPagerAdapter holds the test list; the default branch below
                    // selects page 1, favorites.
                    viewPager2.setCurrentItem(0);
                    return;
                }
            default:
                {
                    SettingsBinding2 menuBinding = (SettingsBinding2) fragment.binding;
                    Extensions.checkNotNull(menuBinding);
                    ViewPager2 viewPager2 = menuBinding.vpMenu;
                    viewPager2.setCurrentItem(1);
                }
        }
    }

    /**
     * Casts the argument to View for onClick, so it must be a View or null; every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                onClick((View) p1);
                return unit;
            case 1:
                onClick((View) p1);
                return unit;
            case 2:
                onClick((View) p1);
                return unit;
            default:
                onClick((View) p1);
                return unit;
        }
    }
}
