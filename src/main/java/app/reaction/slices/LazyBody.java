/*
 * Hands LazyProvider a fixed table of view-model classes together with the kind each caller
 * passes. Rows are pairs: the even slot is the shared model (MainViewModel, except EventViewModel
 * for the history screen) and the odd slot is the screen's own; slots 17, 19 and 27 are null.
 */
package app.reaction.slices;

import androidx.fragment.app.Fragment;

import app.chart.ExerciseViewModel;
import app.game3.GameViewModel;
import app.handlers.LazyProvider;
import app.history.EventViewModel;
import app.main.MainViewModel;
import app.tests.TestViewModel;
import app.ui.spatial.SpatialState;
import kotlin.jvm.functions.Function0;
import menu.MenuViewModel;
import reaction.volumetest.VolumeViewModel;
import tapper.TapperViewModel;
import ui.language.LanguageViewModel;

/** Koin's viewModel() lazy body (see LazyProvider) with the kind table of the screens that use this name. */
public class LazyBody<T> extends LazyProvider<T> {
    /**
     * The row comments number slots by kind, so a new screen's pair goes at the end; inserting or
     * reordering rows would shift the kinds that existing screens already pass.
     */
    private static final Class<?>[] CLASSES = {
        MainViewModel.class, SlicesViewModel.class,                 // 0, 1 SlicesFragment
        MainViewModel.class, GameViewModel.class,                   // 2, 3 game3.GameFragment
        MainViewModel.class, SpatialState.class,                    // 4, 5 SpatialFragment
        MainViewModel.class, ui.swipe.SwipeViewModel.class,         // 6, 7 ui.swipe.SwipeFragment
        MainViewModel.class, app.swipe.SwipeViewModel.class,        // 8, 9 app.swipe.SwipeFragment
        MainViewModel.class, TapperViewModel.class,                 // 10, 11 TapperFragment
        MainViewModel.class, game.ui.GameViewModel.class,           // 12, 13 game.ui.GameFragment
        MainViewModel.class, VolumeViewModel.class,                 // 14, 15 VolumeTestFragment
        MainViewModel.class, null,                                  // 16, 17 (no screen)
        MainViewModel.class, null,                                  // 18, 19 (no screen)
        EventViewModel.class, ExerciseViewModel.class,              // 20, 21 chart.HistoryFragment
        MainViewModel.class, LanguageViewModel.class,               // 22, 23 LanguageFragment
        MainViewModel.class, MenuViewModel.class,                   // 24, 25 MenuFragment
        MainViewModel.class, null,                                  // 26, 27 (no screen)
        MainViewModel.class, TestViewModel.class,                   // 28, 29 TestListFragment
    };

    public LazyBody(Fragment fragment, Function0 ownerProducer, int kind) {
        // All instances, including subclasses such as slices.LazyInitializer, pass this one static
        // array, so nothing per instance changes it.
        super(fragment, ownerProducer, kind, CLASSES);
    }
}
