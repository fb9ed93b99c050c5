/*
 * Supplies LazyProvider with a fixed class table so that a fragment can lazily obtain its view
 * models by index. The kind given with the fragment and owner producer selects one entry of
 * CLASSES. Each screen owns one pair of kinds: the even kind gives the shared MainViewModel and
 * the odd kind gives the screen's own model.
 */
package app.aims;

import androidx.fragment.app.Fragment;

import app.balls.BallsViewModel;
import app.belravel.BelraVelState;
import app.handlers.LazyProvider;
import app.main.MainViewModel;
import app.memory.MemoryViewModel;
import app.mirroring.MirroringViewModel;
import app.reaction.game.SoundViewModel;
import app.reaction.game2.ReactionViewModel;
import app.ui.game.AudioViewModel;
import game.findcolor.FindColorViewModel;
import game.form.FormGameViewModel;
import gameplay.screen.ReactionStateHolder;
import kotlin.jvm.functions.Function0;
import ui.exercise.screens.MathDataSource;
import ui.memorymatrix.MemoryMatrixViewModel;

/** Koin's viewModel() lazy body (see LazyProvider) with the kind table of the screens that use this name. */
public class LazyInitializer<T> extends LazyProvider<T> {
    /**
     * Entry 2k is always MainViewModel and entry 2k+1 is a screen's model; BallsFragment, for
     * example, uses kinds 16 and 17. A new screen has to be appended as a pair at the end so that
     * every existing kind keeps its index. The two NumbersViewModel classes come from different
     * packages, so both are written fully qualified.
     */
    private static final Class<?>[] CLASSES = {
        MainViewModel.class, AimsViewModel.class,                           // 0, 1 AimsFragment
        MainViewModel.class, SoundViewModel.class,                          // 2, 3 reaction.game.GameFragment
        MainViewModel.class, BelraVelState.class,                           // 4, 5 BelraVelFragment
        MainViewModel.class, FindColorViewModel.class,                      // 6, 7 FindColorFragment
        MainViewModel.class, ReactionViewModel.class,                       // 8, 9 reaction.game2.ReactionFragment
        MainViewModel.class, FormGameViewModel.class,                       // 10, 11 FormGameFragment
        MainViewModel.class, AudioViewModel.class,                          // 12, 13 MathGameFragment
        MainViewModel.class, ReactionStateHolder.class,                     // 14, 15 GridGameFragment
        MainViewModel.class, BallsViewModel.class,                          // 16, 17 BallsFragment
        MainViewModel.class, MathDataSource.class,                          // 18, 19 MathFragment
        MainViewModel.class, app.reaction.numbers.NumbersViewModel.class,   // 20, 21 reaction.numbers.NumbersFragment
        MainViewModel.class, MemoryViewModel.class,                         // 22, 23 app.memory.MemoryFragment
        MainViewModel.class, MemoryMatrixViewModel.class,                   // 24, 25 MemoryMatrixFragment
        MainViewModel.class, MirroringViewModel.class,                      // 26, 27 MirroringFragment
        MainViewModel.class, app.numbers2.NumbersViewModel.class,           // 28, 29 numbers2.NumbersFragment
    };

    /**
     * kind must be an index into CLASSES, from 0 to 29. The fragment and ownerProducer pass to
     * LazyProvider unchanged.
     */
    public LazyInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind, CLASSES);
    }
}
