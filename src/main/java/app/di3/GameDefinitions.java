/*
 * Builds thirty more definition functions through the shared helpers of ViewModelDefinitions.
 * Twenty-one view models take a SoundPlayer, two take a TimeModelDao and seven take no arguments.
 * The first helper call also initializes ViewModelDefinitions, which builds its own thirty
 * definitions first. Each function constructs a fresh object every time it is invoked, and the
 * lambdas keep no instance themselves.
 */
package app.di3;

import static app.di3.ViewModelDefinitions.plain;
import static app.di3.ViewModelDefinitions.withDao;
import static app.di3.ViewModelDefinitions.withSound;

import kotlin.jvm.functions.Function2;

/** Koin definitions of the other view models that androidx.lifecycle.k0_2 registers (see ViewModelDefinitions). */
public final class GameDefinitions {
    /**
     * plain needs a no-argument constructor. If SettingsViewModel gains a parameter, this line
     * stops compiling and must switch to withSound, withDao or another helper.
     */
    public static final Function2 settingsDefinition = plain(app.settings.SettingsViewModel::new);
    public static final Function2 progressDefinition = plain(progress.ProgressViewModel::new);
    /**
     * withSound resolves the SoundPlayer from the Koin scope on each invocation and passes it as
     * the only constructor argument.
     */
    public static final Function2 exerciseGameDefinition = withSound(app.exercise2.GameViewModel::new);
    public static final Function2 numberGameDefinition = withSound(app.numbers.NumberGameViewModel::new);
    public static final Function2 levelPrefsDefinition = plain(app.levels.LevelPrefsViewModel::new);
    public static final Function2 languageDefinition = plain(ui.language.LanguageViewModel::new);
    /**
     * Has the same field name as ViewModelDefinitions.swipeDefinition but builds a different view
     * model (app.swipe rather than ui.swipe), so refer to it through its class.
     */
    public static final Function2 swipeDefinition = withSound(app.swipe.SwipeViewModel::new);
    public static final Function2 colorChangeDefinition = withSound(game.colorchange.ColorChangeViewModel::new);
    public static final Function2 rotationDefinition = withSound(rotation.RotationViewModel::new);
    public static final Function2 volumeDefinition = withSound(reaction.volumetest.VolumeViewModel::new);
    public static final Function2 trainingDefinition = withSound(app.handlers.TrainingViewModel::new);
    public static final Function2 reactionModelDefinition = withSound(reaction.ReactionModel::new);
    public static final Function2 directionGameDefinition = withSound(app.reaction.game4.DirectionGameViewModel::new);
    public static final Function2 memoryMatrixDefinition = withSound(ui.memorymatrix.MemoryMatrixViewModel::new);
    public static final Function2 rockPaperDefinition = withSound(com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperViewModel::new);
    public static final Function2 reactionGameDefinition = withSound(game.reaction.GameViewModel::new);
    public static final Function2 formGameDefinition = withSound(game.form.FormGameViewModel::new);
    public static final Function2 comboDefinition = withSound(app.combo.ComboViewModel::new);
    /**
     * Likewise shares its name with ViewModelDefinitions.numbersDefinition, which builds
     * app.ui.numbers.NumbersViewModel instead.
     */
    public static final Function2 numbersDefinition = withSound(app.reaction.numbers.NumbersViewModel::new);
    /**
     * withDao looks up the TimeModelDao instead of a SoundPlayer; ExerciseViewModel and
     * StatsViewModel are the only two here built this way.
     */
    public static final Function2 exerciseDefinition = withDao(app.chart.ExerciseViewModel::new);
    public static final Function2 statsDefinition = withDao(app.history2.StatsViewModel::new);
    public static final Function2 numberPadDefinition = withSound(ui.numberpad.GameViewModel::new);
    public static final Function2 appNumbersDefinition = withSound(app.numbers2.NumbersViewModel::new);
    public static final Function2 mainDefinition = plain(app.main.MainViewModel::new);
    public static final Function2 patternDefinition = withSound(app.motion.PatternViewModel::new);
    public static final Function2 gameUiDefinition = withSound(game.ui.GameViewModel::new);
    public static final Function2 zaldalinGameDefinition = withSound(zaldalin.game.GameViewModel::new);
    public static final Function2 testDefinition = plain(app.tests.TestViewModel::new);
    public static final Function2 testListDefinition = plain(app.testlist.TestListViewModel::new);
    public static final Function2 gameAudioDefinition = withSound(app.ui.game.AudioViewModel::new);

    private GameDefinitions() {
    }
}
