package app.listeners;

import android.widget.CompoundButton;

import app.prefs.PreferencesModel;

import dotscount.DotsCountFragment;

/**
 * Keeps a screen's option checkbox (complication switches, settings) in its preference. kind picks
 * the screen: 1 exercise2.GameFragment, 2 app.game.GameFragment, 3 DotsCountFragment, 4
 * BraraRexFragment, 5 BelraVelFragment, 6 numbers2.NumbersFragment, 7 SpatialFragment, 8
 * SettingsFragment; each screen's case is written with that screen.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 1: {
                // CATCH_COLOR: the start click reads the box again (hardMode); the result reports it.
                app.exercise2.GameFragment fragment = (app.exercise2.GameFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("change_color_complication", checked);
                return;
            }
            case 2: {
                // COLOR_FRAMES_COUNT: read by the round starter (frames beside the counted cells).
                app.game.GameFragment fragment = (app.game.GameFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("frames_complication", checked);
                return;
            }
            case 3: {
                // Read back by setUpViews and by DotFieldLayoutListener (squares among the dots).
                DotsCountFragment fragment = (DotsCountFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("dots_complication", checked);
                return;
            }
            case 4: {
                // EXTRA_CELLS: three odd icons among 24 cells instead of two among 16.
                app.brararex.BraraRexFragment fragment = (app.brararex.BraraRexFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("extra_cells_complication", checked);
                fragment.updateDescription();
                return;
            }
            case 5: {
                // FIGURE_CHANGE: coloured figures; the start click picks the figure set from the box.
                app.belravel.BelraVelFragment fragment = (app.belravel.BelraVelFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("figure_change_colored", checked);
                fragment.updateDescription(checked);
                return;
            }
            case 6: {
                // Read by numbers2.NumbersFragment.nextRound (four addends instead of two).
                app.numbers2.NumbersFragment fragment = (app.numbers2.NumbersFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("MORE_100_COMPLICATION", checked);
                return;
            }
            case 7: {
                // Read by tasks.Task case 17 (cell range of the grids) and SpatialFragment.submitResult.
                app.ui.spatial.SpatialFragment fragment = (app.ui.spatial.SpatialFragment) this.owner;
                ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("spatial_complication", checked);
                return;
            }
            case 8: {
                // Settings: the countdown before each round (SplashDialog plays the Lottie countdown while it is on).
                app.settings.SettingsFragment fragment = (app.settings.SettingsFragment) this.owner;
                ((PreferencesModel) fragment.getSettingsViewModel().getSettings()).putBoolean("countdown", checked);
                return;
            }
            default:
                return;
        }
    }
}
