/*
 * Turns constructor references into definition functions through three helpers that differ only in
 * the dependency they fetch from the scope. Twenty-eight view models here take a SoundPlayer,
 * EventViewModel takes a TimeModelDao and BoardingViewModel takes nothing. GameDefinitions reuses
 * the same helpers for its own thirty definitions.
 */
package app.di3;

import java.util.function.Function;
import java.util.function.Supplier;

import app.dao.TimeModelDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import sound.SoundPlayer;

/**
 * Koin definitions (Scope, ParametersHolder) -> instance of the view models that
 * androidx.lifecycle.k0_2 registers; each takes the SoundPlayer, the TimeModelDao or nothing from
 * Koin, as its constructor asks.
 */
public final class ViewModelDefinitions {
    /**
     * Built during class initialization, which finishes before any helper call from
     * GameDefinitions returns, so all thirty fields here exist by then.
     */
    public static final Function2 findColorDefinition = withSound(game.findcolor.FindColorViewModel::new);
    public static final Function2 reactionGame2Definition = withSound(app.reaction.game2.ReactionViewModel::new);
    public static final Function2 colorTextDefinition = withSound(ui.colortext.ColorTextStateHolder::new);
    public static final Function2 belraVelDefinition = withSound(app.belravel.BelraVelState::new);
    public static final Function2 reactionGame3Definition = withSound(app.reaction.game3.GameViewModel::new);
    public static final Function2 game3Definition = withSound(app.game3.GameViewModel::new);
    public static final Function2 ballAudioDefinition = withSound(app.tasks.BallAudioViewModel::new);
    public static final Function2 zenrinexDefinition = withSound(zenrinex.ZenrinexViewModel::new);
    public static final Function2 mathDataSourceDefinition = withSound(ui.exercise.screens.MathDataSource::new);
    public static final Function2 memoryDefinition = withSound(memory.MemoryViewModel::new);
    public static final Function2 ballsDefinition = withSound(app.balls.BallsViewModel::new);
    public static final Function2 appMemoryDefinition = withSound(app.memory.MemoryViewModel::new);
    public static final Function2 swipeDefinition = withSound(ui.swipe.SwipeViewModel::new);
    public static final Function2 braraRexDefinition = withSound(app.brararex.BraraRexViewModel::new);
    /**
     * The one definition in this class that needs the TimeModelDao rather than a SoundPlayer.
     */
    public static final Function2 eventDefinition = withDao(app.history.EventViewModel::new);
    public static final Function2 aimsDefinition = withSound(app.aims.AimsViewModel::new);
    public static final Function2 audioDefinition = withSound(app.coroutines.AudioViewModel::new);
    public static final Function2 reactionStateDefinition = withSound(gameplay.screen.ReactionStateHolder::new);
    public static final Function2 semaforDefinition = withSound(app.semafor.ReactionViewModel::new);
    public static final Function2 spatialDefinition = withSound(app.ui.spatial.SpatialState::new);
    public static final Function2 reaction2Definition = withSound(game.reaction2.ReactionViewModel::new);
    public static final Function2 tapperDefinition = withSound(tapper.TapperViewModel::new);
    public static final Function2 equationDefinition = withSound(app.equation.EquationViewModel::new);
    public static final Function2 dotsCountDefinition = withSound(dotscount.DotsCountViewModel::new);
    public static final Function2 shapesDefinition = withSound(app.shapes.GameViewModel::new);
    public static final Function2 gameSettingsDefinition = withSound(app.game.GameSettings::new);
    public static final Function2 soundDefinition = withSound(app.reaction.game.SoundViewModel::new);
    public static final Function2 countdownDefinition = withSound(app.countdown.CountdownViewModel::new);
    public static final Function2 numbersDefinition = withSound(app.ui.numbers.NumbersViewModel::new);
    /**
     * The one definition here built with plain, so BoardingViewModel is made with no arguments.
     */
    public static final Function2 boardingDefinition = plain(boarding.BoardingViewModel::new);

    private ViewModelDefinitions() {
    }

    /**
     * Returns a lambda that, on each call, casts its first argument to Scope, asks it for the
     * SoundPlayer with no qualifier and no parameters, and passes that to the constructor. The
     * second argument is ignored, so parameters supplied at injection time never reach the view
     * model. A first argument that is not a Scope throws ClassCastException.
     */
    static Function2 withSound(Function<SoundPlayer, Object> constructor) {
        return (scope, parameters) -> constructor.apply((SoundPlayer) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
    }

    /**
     * Same shape as withSound but fetches the TimeModelDao. The lookup runs each time the
     * definition is invoked, not when the definition is created.
     */
    static Function2 withDao(Function<TimeModelDao, Object> constructor) {
        return (scope, parameters) -> constructor.apply((TimeModelDao) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(TimeModelDao.class), null, null));
    }

    /**
     * Ignores both arguments and calls the supplier, so the view model gets nothing from Koin.
     */
    static Function2 plain(Supplier<Object> constructor) {
        return (scope, parameters) -> constructor.get();
    }
}
