package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brararex.BraraRexViewModel;
import app.combo.ComboViewModel;
import app.equation.EquationViewModel;
import app.exercise2.GameViewModel;
import app.game.GameSettings;
import app.main.MainViewModel;
import app.motion.PatternViewModel;
import app.reaction.game4.DirectionGameViewModel;
import dotscount.DotsCountViewModel;
import game.color.ColorGameViewModel;
import game.colorchange.ColorChangeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import memory.MemoryViewModel;
import reaction.ReactionModel;
import ui.colortext.ColorTextStateHolder;
import utils.AppUtils;

/**
 * Koin's viewModel() lazy body: invoke() gives the view model of the class that kind stands for,
 * from the store of the owner that ownerProducer returns (the fragment itself for odd kinds, its
 * activity for even ones, so the activity and all its fragments share one MainViewModel). The
 * view model is created by Koin on first request. Subclasses under the code's other names bring
 * their own kind table.
 */
public class LazyProvider<T> extends Lambda<T> implements Function0<T> {
    /** Kind -> class: even kinds MainViewModel, odd kinds the screen's own view model. */
    private static final Class<?>[] CLASSES = {
        MainViewModel.class, TrainingViewModel.class,               // 0, 1 TrainingFragment
        MainViewModel.class, GameViewModel.class,                   // 2, 3 exercise2.GameFragment
        MainViewModel.class, ColorChangeViewModel.class,            // 4, 5 ColorChangeFragment
        MainViewModel.class, ColorGameViewModel.class,              // 6, 7 ColorGameFragment
        MainViewModel.class, GameSettings.class,                    // 8, 9 app.game.GameFragment
        MainViewModel.class, ColorTextStateHolder.class,            // 10, 11 ColorTextFragment
        MainViewModel.class, ComboViewModel.class,                  // 12, 13 ComboFragment
        MainViewModel.class, DirectionGameViewModel.class,          // 14, 15 DirectionGameFragment
        MainViewModel.class, DotsCountViewModel.class,              // 16, 17 DotsCountFragment
        MainViewModel.class, ReactionModel.class,                   // 18, 19 reaction.ReactionFragment
        MainViewModel.class, EquationViewModel.class,               // 20, 21 EquationFragment
        MainViewModel.class, PatternViewModel.class,                // 22, 23 EqualPatternFragment
        MainViewModel.class, BraraRexViewModel.class,               // 24, 25 BraraRexFragment
        MainViewModel.class, MemoryViewModel.class,                 // 26, 27 memory.MemoryGameFragment
        MainViewModel.class, zaldalin.game.GameViewModel.class,     // 28, 29 zaldalin.game.GameFragment
    };

    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final int kind;
    private final Class<?>[] classes;

    public LazyProvider(Fragment fragment, Function0 ownerProducer, int kind) {
        this(fragment, ownerProducer, kind, CLASSES);
    }

    protected LazyProvider(Fragment fragment, Function0 ownerProducer, int kind, Class<?>[] classes) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
        this.classes = classes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return (T) AppUtils.getViewModel(owner, (Class<? extends ViewModel>) classes[kind]);
    }
}
