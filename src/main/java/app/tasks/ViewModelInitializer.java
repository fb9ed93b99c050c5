/*
 * Gives LazyProvider a static table of view-model classes along with each caller's kind. Every
 * even slot is MainViewModel and each odd slot a screen's own model, except slot 27, which is
 * null. Classes such as ModelInitializer and ViewModelBody extend this with only a constructor, so
 * they share the table.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

import app.handlers.LazyProvider;
import app.main.MainViewModel;
import app.numbers.NumberGameViewModel;
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperViewModel;
import kotlin.jvm.functions.Function0;
import rotation.RotationViewModel;
import zenrinex.ZenrinexViewModel;

/** Koin's viewModel() lazy body (see LazyProvider) with the kind table of the screens that use this name. */
public class ViewModelInitializer<T> extends LazyProvider<T> {
    /**
     * Several models share a simple name (GameViewModel, AudioViewModel, ReactionViewModel), so
     * those are written fully qualified; a new pair belongs at the end so existing kinds keep
     * their slots.
     */
    private static final Class<?>[] CLASSES = {
        MainViewModel.class, BallAudioViewModel.class,                      // 0, 1 BallTestFragment
        MainViewModel.class, ui.numberpad.GameViewModel.class,              // 2, 3 numberpad.NumberGameFragment
        MainViewModel.class, game.reaction.GameViewModel.class,             // 4, 5 game.reaction.ReactionTestFragment
        MainViewModel.class, app.ui.numbers.NumbersViewModel.class,         // 6, 7 app.ui.numbers.NumbersFragment
        MainViewModel.class, NumberGameViewModel.class,                     // 8, 9 app.numbers.NumberGameFragment
        MainViewModel.class, app.coroutines.AudioViewModel.class,           // 10, 11 PeripheralVisionFragment
        MainViewModel.class, app.exercise.AudioViewModel.class,             // 12, 13 TimedExerciseFragment
        MainViewModel.class, RockPaperViewModel.class,                      // 14, 15 RockPaperScissorsFragment
        MainViewModel.class, RotationViewModel.class,                       // 16, 17 RotationFragment
        MainViewModel.class, app.shapes.GameViewModel.class,                // 18, 19 ShapeGameFragment
        MainViewModel.class, ZenrinexViewModel.class,                       // 20, 21 ZenrinexFragment
        MainViewModel.class, app.semafor.ReactionViewModel.class,           // 22, 23 semafor.ReactionTestFragment
        MainViewModel.class, app.reaction.game3.GameViewModel.class,        // 24, 25 reaction.game3.GameFragment
        MainViewModel.class, null,                                          // 26, 27 (no screen)
        MainViewModel.class, game.reaction2.ReactionViewModel.class,        // 28, 29 game.reaction2.ReactionTestFragment
    };

    public ViewModelInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        // The array is static and one for all instances and subclasses; nothing here copies or
        // changes it.
        super(fragment, ownerProducer, kind, CLASSES);
    }
}
