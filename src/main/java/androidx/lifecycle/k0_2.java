/*
 * Defines a one-argument Kotlin function object whose behaviour is fixed by an integer selector
 * given at construction, with shared static instances for selectors 0, 7 through 23 and 25. invoke
 * switches on that selector. Some branches cast the argument and return a value read from it, some
 * filter it by type, and some return null or Unit without reading it. Selectors 9 through 13 pass
 * a Koin Module to defineModule, which switches on the same selector and registers definitions for
 * the classes named in each branch under one qualifier. c is a second entry point that forwards to
 * invoke.
 */
package androidx.lifecycle;

import com.zenvalor.reaction.repository.db.AppDatabase;
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperViewModel;

import org.koin.core.definition.Kind;

import app.aims.AimsViewModel;
import app.balls.BallsViewModel;
import app.chart.ExerciseViewModel;
import app.combo.ComboViewModel;
import app.countdown.CountdownViewModel;
import app.dao.DaoAdapters;
import app.dao.TimeModelDao;
import app.di3.AppDefinitions;
import app.di3.GameDefinitions;
import app.di3.ViewModelDefinitions;
import app.equation.EquationViewModel;
import app.brararex.BraraRexViewModel;
import app.belravel.BelraVelState;
import app.game.GameSettings;
import app.handlers.TrainingViewModel;
import app.history.EventViewModel;
import app.history2.StatsViewModel;
import app.levels.LevelPrefsViewModel;
import app.main.MainViewModel;
import app.mirroring.MirroringViewModel;
import app.motion.PatternViewModel;
import app.numbers.NumberGameViewModel;
import app.prefs.PreferenceSource;
import app.prefs.ResultsPrefs;
import app.reaction.game.SoundViewModel;
import app.reaction.game4.DirectionGameViewModel;
import app.reaction.info.PolicyViewModel;
import app.reaction.slices.SlicesViewModel;
import app.settings.SettingsViewModel;
import sound.SoundPlayer;
import app.tasks.BallAudioViewModel;
import app.testlist.TestListViewModel;
import app.tests.TestViewModel;
import app.ui.spatial.SpatialState;
import boarding.BoardingViewModel;
import dotscount.DotsCountViewModel;
import kotlin.jvm.functions.Function1;
import game.color.ColorGameViewModel;
import game.colorchange.ColorChangeViewModel;
import game.findcolor.FindColorViewModel;
import game.form.FormGameViewModel;
import gameplay.screen.ReactionStateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import koinbeans.BeanDefinition;
import koinfactories.SingleInstanceFactory;
import koinmodule.Module;
import org.koin.core.qualifier.Qualifier;
import menu.MenuViewModel;
import progress.ProgressViewModel;
import reaction.ReactionModel;
import reaction.volumetest.VolumeViewModel;
import rotation.RotationViewModel;
import zenrinex.ZenrinexViewModel;
import tapper.TapperViewModel;
import ui.colortext.ColorTextStateHolder;
import ui.exercise.screens.MathDataSource;
import ui.language.LanguageViewModel;
import ui.memorymatrix.MemoryMatrixViewModel;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Several one-argument lambdas merged into one class; {@link #selector} picks the body that runs.
 */
public final class k0_2 extends Lambda implements Function1 {

    /**
     * Fixed at construction and read by both invoke and defineModule, so an instance always takes
     * the same branch. It is not range-checked, and any value without its own case in invoke, such
     * as 25, falls to invoke's default branch.
     */
    public final int selector;

    /**
     * Selector 0 builds a fresh SavedStateHandlesVM on each call, so the instance is shared but
     * the objects it returns are not.
     */
    public static final k0_2 INITIALIZER_INSTANCE = new k0_2(0);
    /**
     * Selectors 7 and 8 make invoke break out and return Unit without casting or reading the
     * argument.
     */
    public static final k0_2 INSTANCE_7 = new k0_2(7);
    public static final k0_2 INSTANCE_8 = new k0_2(8);
    /**
     * Selectors 9 through 13 are the only ones whose invoke calls defineModule, so they need a
     * Module argument or the cast throws ClassCastException.
     */
    public static final k0_2 INSTANCE_9 = new k0_2(9);
    public static final k0_2 INSTANCE_10 = new k0_2(10);
    public static final k0_2 INSTANCE_11 = new k0_2(11);
    public static final k0_2 INSTANCE_12 = new k0_2(12);
    public static final k0_2 INSTANCE_13 = new k0_2(13);
    /**
     * Selectors 14 through 21 return Unit at once, so these instances accept any argument,
     * including null.
     */
    public static final k0_2 INSTANCE_14 = new k0_2(14);
    public static final k0_2 INSTANCE_15 = new k0_2(15);
    public static final k0_2 INSTANCE_16 = new k0_2(16);
    public static final k0_2 INSTANCE_17 = new k0_2(17);
    public static final k0_2 INSTANCE_18 = new k0_2(18);
    public static final k0_2 INSTANCE_19 = new k0_2(19);
    public static final k0_2 INSTANCE_20 = new k0_2(20);
    public static final k0_2 INSTANCE_21 = new k0_2(21);
    /**
     * Selectors 22 and 23 filter a wd.f_2 argument by type, returning it narrowed to le.r_2 or
     * le.l0_2 when it has that type and null otherwise.
     */
    public static final k0_2 INSTANCE_22 = new k0_2(22);
    public static final k0_2 INSTANCE_23 = new k0_2(23);
    /**
     * Selector 25 has no case of its own and is handled by invoke's default branch.
     */
    public static final k0_2 INSTANCE_25 = new k0_2(25);
    /** The names the code uses: D and E are the no-op defaults of ClickableListAdapter, F to J the app's Koin modules. */
    public static final k0_2 D = INSTANCE_7;
    /**
     * Each letter name holds the same object as the numbered instance it copies, so the two names
     * are equal by identity.
     */
    public static final k0_2 E = INSTANCE_8;
    public static final k0_2 F = INSTANCE_9;
    public static final k0_2 G = INSTANCE_10;
    public static final k0_2 H = INSTANCE_11;
    public static final k0_2 I = INSTANCE_12;
    public static final k0_2 J = INSTANCE_13;

    /**
     * super(1) declares the arity of one that Function1 needs. The selector is stored without
     * validation, so a value with no case still constructs and only shows its effect when invoke
     * runs.
     */
    public k0_2(int i) {
        super(1);
        this.selector = i;
    }

    /**
     * Each branch casts the argument to the type it expects, so the wrong type throws
     * ClassCastException. Branches that call checkNotNullParameter throw on null, with the given
     * name in the message.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unit is the result for the branches that break out of the switch, namely 7, 8 and 9, and
        // the explicit result of 10 through 21.
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        switch (i) {
            case 0:
                // The extras are only checked for null; their contents are ignored.
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                return new SavedStateHandlesVM();
            case 1:
                // Selectors 1, 2 and 3 take the same argument type, j1.b_2, and differ only in
                // which accessor they return: l, x or e respectively.
                j1.b_2 database = (j1.b_2) obj;
                Intrinsics.checkNotNullParameter(database, "obj");
                return database.l();
            case 2:
                j1.b_2 database2 = (j1.b_2) obj;
                // Selector 2 checks under the name db while 1 and 3 use obj, so only the exception
                // message differs.
                Intrinsics.checkNotNullParameter(database2, "db");
                return database2.x();
            case 3:
                j1.b_2 database3 = (j1.b_2) obj;
                Intrinsics.checkNotNullParameter(database3, "obj");
                return database3.e();
            case 4:
                // Selector 4 validates its argument and then always returns null.
                Intrinsics.checkNotNullParameter((j1.b_2) obj, "it");
                return null;
            case 5:
                // Selectors 5 and 6 do the same for a j1.i_2 argument, returning F or q.
                j1.i_2 statement = (j1.i_2) obj;
                Intrinsics.checkNotNullParameter(statement, "obj");
                return statement.F();
            case 6:
                j1.i_2 statement2 = (j1.i_2) obj;
                Intrinsics.checkNotNullParameter(statement2, "obj");
                return statement2.q();
            case 7:
            case 8:
                // Falls out to the final return of Unit.
                break;
            case 9:
                // Selector 9 breaks after registering rather than returning, which ends in the
                // same Unit result as selectors 10 through 13.
                defineModule((Module) obj);
                break;
            case 10:
                defineModule((Module) obj);
                return unit;
            case 11:
                defineModule((Module) obj);
                return unit;
            case 12:
                defineModule((Module) obj);
                return unit;
            case 13:
                defineModule((Module) obj);
                return unit;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return unit;
            case 22:
                // There is no null check here: a null argument passes the cast and fails
                // instanceof, so the result is null rather than an exception.
                wd.f_2 element = (wd.f_2) obj;
                if (element instanceof le.r_2) {
                    // The same object is returned, only typed as le.r_2.
                    return (le.r_2) element;
                }
                return null;
            case 23:
                wd.f_2 element2 = (wd.f_2) obj;
                if (element2 instanceof le.l0_2) {
                    return (le.l0_2) element2;
                }
                return null;
            case 24:
                // Returns null without a cast, so any argument is accepted.
                return null;
            default:
                // Reached by selector 25 and by any other value outside 0 to 24, including
                // negative ones. The argument must be a non-null ie.b_2, and the result is
                // whatever hf.a_2.a gives for it.
                ie.b_2 request = (ie.b_2) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                return hf.a_2.a(request);
        }
        // Reached only through break, from selectors 7, 8 and 9.
        return unit;
    }

    /** The code's name for invoke. */
    public final Object c(Object obj) {
        // Adds no behaviour, so c and invoke give the same result for the same instance and
        // argument.
        return invoke(obj);
    }

    /** Registers the Koin definitions of the module selected by {@link #selector}. */
    public final void defineModule(Module module) {
        // Read once and passed to each definition below, so all registrations made by one call
        // share this qualifier.
        Qualifier rootQualifier = ef.a_2.e;
        switch (this.selector) {
            case 9:
                // Null throws before any definition is created; the name given is the Kotlin
                // module-receiver name.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Every definition in this branch uses Kind.Factory, so each lookup of one of
                // these classes gets a new instance rather than a shared one.
                Kind kind = Kind.Factory;
                // Each line pairs a class with a definition held in a static field of
                // ViewModelDefinitions, GameDefinitions or AppDefinitions, and passes the result
                // with the module to a4.b_2.v. Several simple names, such as GameViewModel and
                // NumbersViewModel, repeat across packages, so the fully qualified class keeps the
                // registrations apart.
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FindColorViewModel.class), ViewModelDefinitions.findColorDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.reaction.game2.ReactionViewModel.class), ViewModelDefinitions.reactionGame2Definition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), GameDefinitions.settingsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProgressViewModel.class), GameDefinitions.progressDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.exercise2.GameViewModel.class), GameDefinitions.exerciseGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ColorGameViewModel.class), AppDefinitions.colorGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), AppDefinitions.menuDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PolicyViewModel.class), AppDefinitions.policyDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.game2.GameViewModel.class), AppDefinitions.game2Definition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ColorTextStateHolder.class), ViewModelDefinitions.colorTextDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BelraVelState.class), ViewModelDefinitions.belraVelDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.reaction.game3.GameViewModel.class), ViewModelDefinitions.reactionGame3Definition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.game3.GameViewModel.class), ViewModelDefinitions.game3Definition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BallAudioViewModel.class), ViewModelDefinitions.ballAudioDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ZenrinexViewModel.class), ViewModelDefinitions.zenrinexDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MathDataSource.class), ViewModelDefinitions.mathDataSourceDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(memory.MemoryViewModel.class), ViewModelDefinitions.memoryDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BallsViewModel.class), ViewModelDefinitions.ballsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.memory.MemoryViewModel.class), ViewModelDefinitions.appMemoryDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ui.swipe.SwipeViewModel.class), ViewModelDefinitions.swipeDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BraraRexViewModel.class), ViewModelDefinitions.braraRexDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventViewModel.class), ViewModelDefinitions.eventDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AimsViewModel.class), ViewModelDefinitions.aimsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.coroutines.AudioViewModel.class), ViewModelDefinitions.audioDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReactionStateHolder.class), ViewModelDefinitions.reactionStateDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.semafor.ReactionViewModel.class), ViewModelDefinitions.semaforDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SpatialState.class), ViewModelDefinitions.spatialDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(game.reaction2.ReactionViewModel.class), ViewModelDefinitions.reaction2Definition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TapperViewModel.class), ViewModelDefinitions.tapperDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EquationViewModel.class), ViewModelDefinitions.equationDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DotsCountViewModel.class), ViewModelDefinitions.dotsCountDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.shapes.GameViewModel.class), ViewModelDefinitions.shapesDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GameSettings.class), ViewModelDefinitions.gameSettingsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SoundViewModel.class), ViewModelDefinitions.soundDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CountdownViewModel.class), ViewModelDefinitions.countdownDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.ui.numbers.NumbersViewModel.class), ViewModelDefinitions.numbersDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BoardingViewModel.class), ViewModelDefinitions.boardingDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NumberGameViewModel.class), GameDefinitions.numberGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LevelPrefsViewModel.class), GameDefinitions.levelPrefsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), GameDefinitions.languageDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.swipe.SwipeViewModel.class), GameDefinitions.swipeDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ColorChangeViewModel.class), GameDefinitions.colorChangeDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RotationViewModel.class), GameDefinitions.rotationDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VolumeViewModel.class), GameDefinitions.volumeDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TrainingViewModel.class), GameDefinitions.trainingDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReactionModel.class), GameDefinitions.reactionModelDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DirectionGameViewModel.class), GameDefinitions.directionGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MemoryMatrixViewModel.class), GameDefinitions.memoryMatrixDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RockPaperViewModel.class), GameDefinitions.rockPaperDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(game.reaction.GameViewModel.class), GameDefinitions.reactionGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FormGameViewModel.class), GameDefinitions.formGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ComboViewModel.class), GameDefinitions.comboDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.reaction.numbers.NumbersViewModel.class), GameDefinitions.numbersDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), GameDefinitions.exerciseDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StatsViewModel.class), GameDefinitions.statsDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ui.numberpad.GameViewModel.class), GameDefinitions.numberPadDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.numbers2.NumbersViewModel.class), GameDefinitions.appNumbersDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), GameDefinitions.mainDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PatternViewModel.class), GameDefinitions.patternDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(game.ui.GameViewModel.class), GameDefinitions.gameUiDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(zaldalin.game.GameViewModel.class), GameDefinitions.zaldalinGameDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TestViewModel.class), GameDefinitions.testDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TestListViewModel.class), GameDefinitions.testListDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.ui.game.AudioViewModel.class), GameDefinitions.gameAudioDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SlicesViewModel.class), AppDefinitions.slicesDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.exercise.AudioViewModel.class), AppDefinitions.exerciseAudioDefinition, kind), module);
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MirroringViewModel.class), AppDefinitions.mirroringDefinition, kind), module);
                // This return stops the switch from running on into the branch for selector 10.
                return;
            case 10:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Selector 10 registers one factory-kind definition, so each request yields a new
                // SoundPlayer.
                a4.b_2.v(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SoundPlayer.class), AppDefinitions.soundPlayerDefinition, Kind.Factory), module);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Selectors 11, 12 and 13 use Kind.Singleton and register through a
                // SingleInstanceFactory on the module directly, not through a4.b_2.v.
                Kind kind2 = Kind.Singleton;
                BeanDefinition databaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), AppDefinitions.appDatabaseDefinition, kind2);
                SingleInstanceFactory databaseFactory = new SingleInstanceFactory(databaseDefinition);
                // The factory goes to module.a first. Only when the module's boolean field a is
                // true is the same factory also appended to module.c, and these two steps repeat
                // for each singleton below.
                module.a(databaseFactory);
                if (module.a) {
                    module.c.add(databaseFactory);
                }
                // Registered after the database in the same way; the three singletons in this
                // branch differ only in class and definition field.
                BeanDefinition adaptersDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DaoAdapters.class), AppDefinitions.daoAdaptersDefinition, kind2);
                SingleInstanceFactory adaptersFactory = new SingleInstanceFactory(adaptersDefinition);
                module.a(adaptersFactory);
                if (module.a) {
                    module.c.add(adaptersFactory);
                }
                BeanDefinition timeModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TimeModelDao.class), AppDefinitions.timeModelDaoDefinition, kind2);
                SingleInstanceFactory timeModelFactory = new SingleInstanceFactory(timeModelDefinition);
                module.a(timeModelFactory);
                if (module.a) {
                    module.c.add(timeModelFactory);
                    // The return inside the if and the one after it end the method the same way.
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Selector 12 registers one singleton, PreferenceSource, with the same two-step
                // registration as selector 11.
                BeanDefinition preferenceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceSource.class), AppDefinitions.preferenceSourceDefinition, Kind.Singleton);
                SingleInstanceFactory preferenceFactory = new SingleInstanceFactory(preferenceDefinition);
                module.a(preferenceFactory);
                if (module.a) {
                    module.c.add(preferenceFactory);
                    return;
                }
                return;
            default:
                // Reached by selector 13 and, because defineModule is public, by any selector
                // other than 9 to 12. It registers ResultsPrefs as a singleton in the same way.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                BeanDefinition resultsDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResultsPrefs.class), AppDefinitions.resultsPrefsDefinition, Kind.Singleton);
                SingleInstanceFactory resultsFactory = new SingleInstanceFactory(resultsDefinition);
                module.a(resultsFactory);
                if (module.a) {
                    module.c.add(resultsFactory);
                    return;
                }
                return;
        }
    }
}
