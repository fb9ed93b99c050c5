/*
 * Runs a reverse-timer reaction exercise: it inflates the countdown layout, wires its buttons to
 * ButtonClickListener modes and shows progress as step over total. setUpViews resets the step to 0
 * and reads the round total from the settings. Each counted tap then stores either the time limit
 * value or a 1000 ms penalty in items. Start taps and on-time non-final taps call hideControls,
 * which hides the start and description texts and schedules a dialog. After the last round,
 * submitResult posts the recorded items as a reverse-timer test record. The countdown timer, input
 * lock and time limit are shared with the listener, which reads and changes them directly.
 */
package app.exercise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.models.TestType;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.tasks.DialogTask;
import app.tasks.LazyInitializer;
import app.tasks.OwnerProvider;

import app.binding.CountdownBinding;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import ui.colortext.ColorTextCountdownTimer;

import app.util.AppUtils;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import app.livedata.LiveDataUtils;

import app.sidesheet.ViewExtensions;

public final class TimedExerciseFragment extends BaseCountdownFragment<AudioViewModel, MainViewModel, CountdownBinding> {
    /**
     * The step value that setUpViews writes before the first round.
     */
    public static final int DEFAULT_STEP = 0;
    public final kotlin.Lazy audioModel;
    /**
     * Shared with ButtonClickListener, which cancels it on reload and on a counted tap. It stays
     * null until a timer is assigned, so both callers check for null.
     */
    public ColorTextCountdownTimer countdownTimer;
    /**
     * Starts true, so the tap handler does nothing until the lock is cleared. Each counted tap
     * sets it back to true.
     */
    public boolean inputLocked;
    /**
     * Starts at 5000. The tap handler records this value when it is positive and applies the 1000
     * ms penalty otherwise.
     */
    public long timeLimitMs;
    public final kotlin.Lazy viewModel;

    public TimedExerciseFragment() {
        // NONE means the lazies do no locking, so they must be first read from a single thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.audioModel = ViewExtensions.createLazy(lazyThreadSafetyMode, new LazyInitializer(this, new OwnerProvider(13, this), 13));
        this.viewModel = ViewExtensions.createLazy(lazyThreadSafetyMode, new LazyInitializer(this, new OwnerProvider(12, this), 12));
        this.timeLimitMs = 5000L;
        this.inputLocked = true;
    }

    /**
     * Shows d as four single digits and skips index 1 of its text as the decimal point, so it
     * assumes a one-digit whole part. For 4.25 the text "4.25" gives 4, 2, 5, then a padded 0
     * because the text is only four characters long. For 5.0 the text "5.0" gives 5, 0, 0, 0.
     */
    public static final void displayTime(TimedExerciseFragment timedExerciseFragment, double d) {
        r1.a_2 viewBinding = timedExerciseFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CountdownBinding) viewBinding).tvFirst.setText(String.valueOf(String.valueOf(d).charAt(0)));
        r1.a_2 viewBinding2 = timedExerciseFragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((CountdownBinding) viewBinding2).tvSecond.setText(String.valueOf(String.valueOf(d).charAt(2)));
        r1.a_2 viewBinding3 = timedExerciseFragment.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((CountdownBinding) viewBinding3).tvThird.setText(String.valueOf(d).length() > 3 ? String.valueOf(String.valueOf(d).charAt(3)) : "0");
        r1.a_2 viewBinding4 = timedExerciseFragment.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((CountdownBinding) viewBinding4).tvFourth.setText(String.valueOf(d).length() > 4 ? String.valueOf(String.valueOf(d).charAt(4)) : "0");
    }

    /** The countdown's name for displayTime (ColorTextCountdownTimer mode 2). */
    public static final void updateTimerText(TimedExerciseFragment timedExerciseFragment, double d) {
        displayTime(timedExerciseFragment, d);
    }

    /**
     * Called for the start tap, for an on-time tap that is not the last, and for the deferred
     * event action. It schedules DialogTask 6 through the base fragment after hiding the two
     * texts.
     */
    public static final void hideControls(TimedExerciseFragment timedExerciseFragment) {
        r1.a_2 viewBinding = timedExerciseFragment.binding;
        // Throws NullPointerException if called while the binding is null.
        Intrinsics.checkNotNull(viewBinding);
        ((CountdownBinding) viewBinding).tvStart.setVisibility(View.GONE);
        r1.a_2 viewBinding2 = timedExerciseFragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((CountdownBinding) viewBinding2).tvDescr.setVisibility(View.GONE);
        timedExerciseFragment.scheduleDialog(new DialogTask(timedExerciseFragment, 6));
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflates with no parent, so the root's layout attributes are not applied at this point.
        View inflate = v().inflate(com.sytedor.zaldalin.R.layout.fragment_reverse_timer, null, false);
        // i always holds the id being checked, so the exception below names the first required
        // view the layout lacks.
        int i = com.sytedor.zaldalin.R.id.flFrame;
        FrameLayout frameLayout = (FrameLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.flFrame);
        if (frameLayout != null) {
            i = com.sytedor.zaldalin.R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivBack);
            if (appCompatImageView != null) {
                i = com.sytedor.zaldalin.R.id.ivReload;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.j(inflate, com.sytedor.zaldalin.R.id.ivReload);
                if (appCompatImageView2 != null) {
                    i = com.sytedor.zaldalin.R.id.llItems;
                    LinearLayout linearLayout = (LinearLayout) k_2.j(inflate, com.sytedor.zaldalin.R.id.llItems);
                    if (linearLayout != null) {
                        i = com.sytedor.zaldalin.R.id.tvCounter;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvCounter);
                        if (appCompatTextView != null) {
                            i = com.sytedor.zaldalin.R.id.tvDescr;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDescr);
                            if (appCompatTextView2 != null) {
                                i = com.sytedor.zaldalin.R.id.tvFirst;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvFirst);
                                if (appCompatTextView3 != null) {
                                    i = com.sytedor.zaldalin.R.id.tvFourth;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvFourth);
                                    if (appCompatTextView4 != null) {
                                        i = com.sytedor.zaldalin.R.id.tvSecond;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvSecond);
                                        if (appCompatTextView5 != null) {
                                            i = com.sytedor.zaldalin.R.id.tvStart;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvStart);
                                            if (appCompatTextView6 != null) {
                                                i = com.sytedor.zaldalin.R.id.tvTap;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvTap);
                                                if (appCompatTextView7 != null) {
                                                    i = com.sytedor.zaldalin.R.id.tvThird;
                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) k_2.j(inflate, com.sytedor.zaldalin.R.id.tvThird);
                                                    if (appCompatTextView8 != null) {
                                                        // All views were found. The root is cast to
                                                        // LinearLayout, and the views are passed in the same
                                                        // id order as the lookups.
                                                        return new CountdownBinding((LinearLayout) inflate, frameLayout, appCompatImageView, appCompatImageView2, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (AudioViewModel) this.audioModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Resets progress every time the views are set up.
        this.currentStep = DEFAULT_STEP;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((CountdownBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new ButtonClickListener(this, 0));
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((CountdownBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new ButtonClickListener(this, 1));
        // Takes the round total from the large tasks-number setting. The tap handler and the
        // deferred actions compare currentStep with it.
        this.retryCount = ((PreferencesModel) ((AudioViewModel) this.audioModel.getValue()).getSettings()).getTasksNumberLarge();
        // Shows "1/" plus the total without changing currentStep. For example, 10 rounds give
        // "1/10".
        updateCounter(true);
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((CountdownBinding) viewBinding3).tvCounter.setText(AppUtils.formatPair("1/", this.retryCount));
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatTextView appCompatTextView = ((CountdownBinding) viewBinding4).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new ButtonClickListener(this, 2));
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView2 = ((CountdownBinding) viewBinding5).tvTap;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvTap");
        // The tap target responds to long clicks, not plain clicks, and is handled by listener
        // mode 3.
        ViewExtensions.setOnLongClick(appCompatTextView2, new ButtonClickListener(this, 3));
    }

    @Override
    public final void setUpObservers() {
        // Each notify event goes to listener mode 4, which defers hideControls.
        LiveDataUtils.observe(((MainViewModel) this.viewModel.getValue()).notifyEvent, this, new ButtonClickListener(this, 4));
    }

    public final void submitResult() {
        ((MainViewModel) this.viewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.REVERSE_TIMER, null, null, 12));
    }

    /**
     * true only rewrites the label as 1 over the total. false increments currentStep first: step 2
     * of 10 becomes 3, and the label reads "3/10".
     */
    public final void updateCounter(boolean z) {
        if (!z) {
            this.currentStep++;
            r1.a_2 viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((CountdownBinding) viewBinding).tvCounter.setText(this.currentStep + "/" + this.retryCount);
            return;
        }
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((CountdownBinding) viewBinding2).tvCounter.setText("1/" + this.retryCount);
    }
}
