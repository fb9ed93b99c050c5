/*
 * Plays the splash screen. On each start it seeds first-run preferences once, brings the chain of
 * test states up to date and migrates one setting. It then picks a light or dark Lottie animation
 * by theme, fades in a view and schedules a delayed task. startSplash drives all of this: it calls
 * SetMyAppData3 first, then reads and writes test states through the PreferencesModel of the
 * lazily created ProgressViewModel. getViewModel returns that same instance, so the two share one
 * view model, and inflateBinding builds the binding that startSplash later reaches through
 * getBinding.
 */
package com.zenvalor.reaction.ui.splash;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import app.billing.BillingManager;
import app.binding.LottieBinding;
import r1.a_2;
import app.ui.common.BaseActivity;
import app.ui.common.BaseViewModel;
import kotlin.Lazy;
import app.prefs.PreferencesModel;
import progress.ProgressViewModel;
import app.reaction.game3.TaskRunner;
import kotlin.LazyKt;
import viewmodel.ViewModelInitializer;
import app.sidesheet.ViewExtensions;

import kotlin.LazyThreadSafetyMode;

/**
 * Suppresses the lint CustomSplashScreen warning; this activity draws its splash with its own
 * layout and Lottie view.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity {
    /**
     * Creates the ProgressViewModel on the first getValue and returns that same instance
     * afterwards. LazyThreadSafetyMode.NONE adds no locking, so the holder relies on being touched
     * from a single thread.
     */
    public final Lazy settingsHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 3));
    public static final int DEFAULT_STATE = 0;

    /**
     * The steps run in a fixed order: first-run seeding, view model fetch, billing setup, the
     * tasks_number_large migration, the unlock chain, then animation setup and a final refresh of
     * the settings.
     */
    @Override
    public final void startSplash() {
        // Runs before the settings are read below, and its writes use commit(), so on a first
        // launch they are already on disk when the view model is fetched.
        SetMyAppData3();

        // The lazy holder is untyped, so the value is cast back to ProgressViewModel; every
        // settings access below casts getSettings() to PreferencesModel the same way.
        final ProgressViewModel splashViewModel = (ProgressViewModel) settingsHolder.getValue();

        // The new BillingManager is not kept in any field here; it is handed this activity and the
        // view model's stats.
        new BillingManager(this, splashViewModel.getStats());

        // Migrates one stored value: a tasks_number_large of 1 is rewritten as 2, and 2 or any
        // other value is left alone, so running this on every launch changes it at most once.
        if (((PreferencesModel) splashViewModel.getSettings()).getTasksNumberLarge() == 1) {
            ((PreferencesModel) splashViewModel.getSettings()).putInt("tasks_number_large", 2);
        }

        // Each test is opened once the test before it in the chain has been passed
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ZENRINEX_TABLE) == StateType.PASSED) {
            // ZENRINEX_TABLE heads the chain: nothing in this method writes it, so its stored
            // state alone decides whether anything after it can be opened. The inner check keeps a
            // successor that is already PASSED from being set back to OPENED.
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EYE_MEMORY) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.EYE_MEMORY, StateType.OPENED);
            }
        }
        // The checks run top to bottom and each one reads the state the step above may just have
        // written. No step here ever sets PASSED, so a test opened on this launch opens nothing
        // further. Example: ZENRINEX_TABLE is PASSED, EYE_MEMORY is in some other state and
        // LOT_BALLS is not PASSED. EYE_MEMORY becomes OPENED, and LOT_BALLS stays as it was until
        // EYE_MEMORY itself is PASSED.
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EYE_MEMORY) == StateType.PASSED) {
            // Every pair below follows the same pattern: the outer test reads the predecessor, the
            // inner guard protects a successor that is already PASSED, and any other successor
            // state is replaced by OPENED.
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.LOT_BALLS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.LOT_BALLS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.LOT_BALLS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SWIPE) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SWIPE, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SWIPE) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EXTRA_CELLS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.EXTRA_CELLS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EXTRA_CELLS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.AIMING) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.AIMING, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.AIMING) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MEMORY) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MEMORY, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MEMORY) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.PERIPHERAL_VISION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.PERIPHERAL_VISION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.PERIPHERAL_VISION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.LONGEST_LINE) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.LONGEST_LINE, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.LONGEST_LINE) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.F1_SEMAFOR) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.F1_SEMAFOR, StateType.OPENED);
            }
        }
        // Example: every test from ZENRINEX_TABLE through LONGEST_LINE is stored PASSED and
        // F1_SEMAFOR is not. This block then sets F1_SEMAFOR to OPENED, and each later block
        // writes only if its own predecessor is already stored as PASSED.
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.F1_SEMAFOR) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SPATIAL_IMAGINATION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SPATIAL_IMAGINATION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SPATIAL_IMAGINATION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SIX_DOTS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SIX_DOTS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SIX_DOTS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.TAPPER) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.TAPPER, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.TAPPER) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EQUAL_NUMBER) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.EQUAL_NUMBER, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EQUAL_NUMBER) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DOTS_COUNT) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.DOTS_COUNT, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DOTS_COUNT) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SAME_SHAPES) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SAME_SHAPES, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SAME_SHAPES) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.COLOR_FRAMES_COUNT) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.COLOR_FRAMES_COUNT, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.COLOR_FRAMES_COUNT) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FAST_CLICK) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.FAST_CLICK, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FAST_CLICK) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MORE_100) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MORE_100, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MORE_100) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SHAKE) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SHAKE, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SHAKE) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NUMBERS_ORDER) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.NUMBERS_ORDER, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NUMBERS_ORDER) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NUMBER_SELECTION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.NUMBER_SELECTION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NUMBER_SELECTION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SWIPE_2) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SWIPE_2, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SWIPE_2) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.CHANGE_COLOR_2) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.CHANGE_COLOR_2, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.CHANGE_COLOR_2) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ROTATION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.ROTATION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ROTATION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.VOLUME_CLICK) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.VOLUME_CLICK, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.VOLUME_CLICK) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ASCENDING_NUMBERS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.ASCENDING_NUMBERS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ASCENDING_NUMBERS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DOTS_COUNT_2) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.DOTS_COUNT_2, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DOTS_COUNT_2) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DETECT_DIRECTION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.DETECT_DIRECTION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.DETECT_DIRECTION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MEMORY_MATRIX) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MEMORY_MATRIX, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MEMORY_MATRIX) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ROCK_PAPER_SCISSORS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.ROCK_PAPER_SCISSORS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.ROCK_PAPER_SCISSORS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NEW_IMAGE) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.NEW_IMAGE, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.NEW_IMAGE) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FORM_DETECTION) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.FORM_DETECTION, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FORM_DETECTION) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.COMBO) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.COMBO, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.COMBO) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MATH_2) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MATH_2, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MATH_2) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MOVING_NUMBERS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MOVING_NUMBERS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MOVING_NUMBERS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EQUAL_PATTERN) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.EQUAL_PATTERN, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.EQUAL_PATTERN) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.TWO_SIDES) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.TWO_SIDES, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.TWO_SIDES) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FALLING_BALLS) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.FALLING_BALLS, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.FALLING_BALLS) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.JUMPING_MATH) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.JUMPING_MATH, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.JUMPING_MATH) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SLICES_COUNT) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.SLICES_COUNT, StateType.OPENED);
            }
        }
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.SLICES_COUNT) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.REVERSE_TIMER) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.REVERSE_TIMER, StateType.OPENED);
            }
        }
        // MIRRORING is the last test in the chain, so no block opens anything once it is PASSED.
        if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.REVERSE_TIMER) == StateType.PASSED) {
            if (((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MIRRORING) != StateType.PASSED) {
                ((PreferencesModel) splashViewModel.getSettings()).setState(TestType.MIRRORING, StateType.OPENED);
            }
        }
        ((PreferencesModel) splashViewModel.getSettings()).getState(TestType.MIRRORING);

        // Holds a raw resource id for the Lottie animation, chosen below by theme.
        int timeSplash;
        // getViewModel() returns the same lazy ProgressViewModel as splashViewModel. A theme id of
        // 1 selects the dark animation; 0 or any other id falls through to the light one.
        if (((PreferencesModel) getViewModel().getSettings()).getThemeId() == 1) {
            timeSplash = R.raw.animation_splash_dark;
        } else {
            timeSplash = R.raw.animation_splash;
        }


        ((LottieBinding) getBinding()).animationView.setAnimation(timeSplash);
        ((LottieBinding) getBinding()).animationView.playAnimation();
        // The task is posted to the looper of the thread that creates this Handler and runs once,
        // 2230 ms later. By then the fade set up below has already ended.
        new Handler().postDelayed(new TaskRunner(7, this), 2230);

        // Fades the binding's container from alpha 0 to 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((LottieBinding) getBinding()).container, "alpha", 0f, 1f);
        animator.setDuration(700);
        // AccelerateInterpolator makes the fade begin slowly and speed up: halfway through, 350 ms
        // in, alpha is 0.5 squared, which is 0.25.
        animator.setInterpolator(new AccelerateInterpolator());
        // The 300 ms delay plus the 700 ms duration means the container is fully opaque 1000 ms
        // after start(), well before the task posted at 2230 ms.
        animator.setStartDelay(300);
        animator.start();

        ((PreferencesModel) ((ProgressViewModel) settingsHolder.getValue()).getSettings()).refresh();



    }


    /**
     * Builds the binding by hand from activity_splash and checks that each required child exists
     * before constructing LottieBinding.
     */
    @Override
    public final a_2 inflateBinding() {
        // Inflated without a parent and with attachToRoot false, so the root comes back unattached
        // and gets no layout params from a parent.
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id tracks the lookup in progress, so the exception below names the view that failed: if
        // lavSplash is missing, id is still R.id.lavSplash; if llName is missing, id has become
        // R.id.llName.
        int id = R.id.lavSplash;
        LottieAnimationView lavSplash = (LottieAnimationView) ViewExtensions.findChildViewById(root, id);
        if (lavSplash != null) {
            id = R.id.llName;
            LinearLayout llName = (LinearLayout) ViewExtensions.findChildViewById(root, id);
            if (llName != null) {
                // The cast requires the root of activity_splash to be a FrameLayout; any other
                // root type throws ClassCastException here.
                return new LottieBinding((FrameLayout)root, lavSplash, llName);
            }
        }

        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as settingsHolder and creates it on the first call, so this
        // method and startSplash share one view model.
        return (ProgressViewModel)this.settingsHolder.getValue();
    }

    /**
     * Runs only once: opens every test and marks the app as started and rated.
     */
    protected void SetMyAppData3() {
        // In this code the FirstRunTime file holds only the HasAddData guard, kept apart from the
        // AppName data written below.
        SharedPreferences settingsT3 = getSharedPreferences("FirstRunTime", MODE_PRIVATE);
        SharedPreferences.Editor editorT3 = settingsT3.edit();
        Boolean test1;
        // A missing key reads as false, so a fresh install goes on; once the flag is true, every
        // later call returns at the next line.
        test1 = settingsT3.getBoolean("HasAddData", false);
        if (test1) return;
        editorT3.putBoolean("HasAddData", true);
        // The flag is committed before any other write, so from here on later launches skip this
        // method whatever happens to the writes below.
        editorT3.commit();


        // The AppName file receives a start count of exactly 1, a rated flag set to true, and a
        // state string for each test key.
        SharedPreferences Data = getSharedPreferences("AppName", MODE_PRIVATE);
        SharedPreferences.Editor dataEditor;
        dataEditor = Data.edit();
        dataEditor.putInt("NUMBER_OF_STARTS", 1);
        dataEditor.putBoolean("WAS_RATED", true);





        // Each test key gets the string OPENED, one putString per key, 53 keys in all. These are
        // stored as strings, not as StateType values.
        dataEditor.putString("ASCENDING_NUMBERS", "OPENED");
        // All 43 tests of the unlock chain in startSplash appear in this list. Ten keys here
        // appear only in this list and never in that chain: CATCH_COLOR, CHANGE_COLOR,
        // COLOR_MATCHING_TEXT, FIGURE_CHANGE, FIND_COLOR, FIND_NUMBER, MATH, MOVING_BALL,
        // SENSATION and SOUND.
        dataEditor.putString("CATCH_COLOR", "OPENED");
        dataEditor.putString("AIMING", "OPENED");
        dataEditor.putString("CHANGE_COLOR", "OPENED");
        dataEditor.putString("CHANGE_COLOR_2", "OPENED");
        dataEditor.putString("COLOR_FRAMES_COUNT", "OPENED");
        dataEditor.putString("COLOR_MATCHING_TEXT", "OPENED");
        dataEditor.putString("COMBO", "OPENED");
        dataEditor.putString("DETECT_DIRECTION", "OPENED");
        dataEditor.putString("DOTS_COUNT", "OPENED");
        dataEditor.putString("DOTS_COUNT_2", "OPENED");
        dataEditor.putString("EQUAL_NUMBER", "OPENED");
        dataEditor.putString("EQUAL_PATTERN", "OPENED");
        dataEditor.putString("EXTRA_CELLS", "OPENED");
        dataEditor.putString("EYE_MEMORY", "OPENED");
        dataEditor.putString("F1_SEMAFOR", "OPENED");
        dataEditor.putString("FALLING_BALLS", "OPENED");
        dataEditor.putString("FAST_CLICK", "OPENED");
        dataEditor.putString("FIGURE_CHANGE", "OPENED");
        dataEditor.putString("FIND_COLOR", "OPENED");
        dataEditor.putString("FIND_NUMBER", "OPENED");
        dataEditor.putString("FORM_DETECTION", "OPENED");
        dataEditor.putString("JUMPING_MATH", "OPENED");
        dataEditor.putString("LONGEST_LINE", "OPENED");
        dataEditor.putString("LOT_BALLS", "OPENED");
        dataEditor.putString("MATH", "OPENED");
        dataEditor.putString("MATH_2", "OPENED");
        dataEditor.putString("MEMORY", "OPENED");
        dataEditor.putString("MEMORY_MATRIX", "OPENED");
        dataEditor.putString("MIRRORING", "OPENED");
        dataEditor.putString("MORE_100", "OPENED");
        dataEditor.putString("MOVING_BALL", "OPENED");
        dataEditor.putString("MOVING_NUMBERS", "OPENED");
        dataEditor.putString("NEW_IMAGE", "OPENED");
        dataEditor.putString("NUMBERS_ORDER", "OPENED");
        dataEditor.putString("NUMBER_SELECTION", "OPENED");
        dataEditor.putString("PERIPHERAL_VISION", "OPENED");
        dataEditor.putString("REVERSE_TIMER", "OPENED");
        dataEditor.putString("ROCK_PAPER_SCISSORS", "OPENED");
        dataEditor.putString("ROTATION", "OPENED");
        dataEditor.putString("SAME_SHAPES", "OPENED");
        dataEditor.putString("ZENRINEX_TABLE", "OPENED");
        dataEditor.putString("SENSATION", "OPENED");
        dataEditor.putString("SHAKE", "OPENED");
        dataEditor.putString("SIX_DOTS", "OPENED");
        dataEditor.putString("SLICES_COUNT", "OPENED");
        dataEditor.putString("SOUND", "OPENED");
        dataEditor.putString("SPATIAL_IMAGINATION", "OPENED");
        dataEditor.putString("SWIPE", "OPENED");
        dataEditor.putString("SWIPE_2", "OPENED");
        dataEditor.putString("TAPPER", "OPENED");
        dataEditor.putString("TWO_SIDES", "OPENED");
        dataEditor.putString("VOLUME_CLICK", "OPENED");

        // commit() writes synchronously on the calling thread, so every put on this editor reaches
        // disk together; its boolean result is not checked.
        dataEditor.commit();

        // A third file, named like the Google Play services measurement preferences, gets
        // has_been_opened set to true and is committed on its own.
        SharedPreferences settings = getSharedPreferences("com.google.android.gms.measurement.prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("has_been_opened", true);
        editor.commit();

    }
}
