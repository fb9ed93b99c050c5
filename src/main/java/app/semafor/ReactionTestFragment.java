/*
 * Runs a start-light reaction test over several rounds. Tapping the start text begins round one,
 * four reused SignalStep runnables chain through a Handler to switch off the red lights and light
 * the greens, and taps on the light panel store a result or an early-tap penalty in items. The
 * number of rounds comes from settings and currentStep tracks the round; once the last round is
 * answered, submitResult posts a TestRecord on MainViewModel. Views and the observer are wired to
 * ClickHandler action codes, and cancelPendingSteps runs whenever a round ends, the screen is left
 * or K runs, so no stale light step fires.
 */
package app.semafor;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.semafor.ReactionBinding;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.tasks.OwnerProvider;
import app.tasks.Task;
import app.tasks.ViewModelInitializer;
import app.ui.common.BaseCountdownFragment;

import com.zenvalor.reaction.models.TestType;

import helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import text.Joiner;

import kotlin.LazyThreadSafetyMode;

import observers.CoroutineUtils;

public final class ReactionTestFragment extends BaseCountdownFragment<ReactionViewModel, MainViewModel, ReactionBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * Set true by the green SignalStep; a panel tap is timed only while this is true, otherwise it
     * stores the 1000 ms penalty.
     */
    public boolean greenPhase;
    /**
     * Holds the handler that the waiting light step was posted to. Each SignalStep replaces it
     * with a new Handler after cancelling, and it stays null until a step assigns it, which
     * cancelPendingSteps checks for.
     */
    public Handler stepHandler;
    /**
     * Resolves to the ReactionViewModel returned by getViewModel.
     */
    public final kotlin.Lazy soundViewModelLazy;
    /**
     * Resolves to the MainViewModel that carries the back, purchase, share, reload, timer and
     * notify events.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * The four steps are built once and reused so Handler.removeCallbacks can match them by
     * identity when a round is cancelled.
     */
    public final SignalStep redStepOne;
    public final SignalStep redStepTwo;
    public final SignalStep redStepThree;
    public final SignalStep greenStep;

    public ReactionTestFragment() {
        super();
        OwnerProvider ownerProvider = new OwnerProvider(23, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE means the view model is created on first access without any
        // synchronization.
        soundViewModelLazy = ViewExtensions.lazy(mode, new ViewModelInitializer(this, ownerProvider, 23));
        OwnerProvider ownerProvider1 = new OwnerProvider(22, this);
        viewModelLazy = ViewExtensions.lazy(mode, new ViewModelInitializer(this, ownerProvider1, 22));
        redStepOne = new SignalStep(this, 0);
        redStepTwo = new SignalStep(this, 1);
        redStepThree = new SignalStep(this, 2);
        greenStep = new SignalStep(this, 3);
    }

    /**
     * Moves to the next round: with currentStep 2 and retryCount 5 the counter then reads 3/5.
     * Queued light steps are cleared before the fragment's Task with code 11 is handed to
     * scheduleDialog.
     */
    public static final void advanceCounter(ReactionTestFragment fragment) {
        fragment.currentStep++;
        r1.a_2 binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ReactionBinding reactionBinding = (ReactionBinding) binding;
        String s = Joiner.join(fragment.currentStep, "/", fragment.retryCount);
        reactionBinding.tvCounter.setText(s);
        fragment.cancelPendingSteps();
        fragment.scheduleDialog(new Task(fragment, 11));
    }

    @Override
    public final void K() {
        // After the base class's K, queued light steps are removed so none fires against this
        // fragment later.
        super.K();
        cancelPendingSteps();
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated without a parent; the root must be a LinearLayout for the cast when the binding
        // is built.
        View view = v().inflate(com.sytedor.zaldalin.R.layout.fragment_semafor, null, false);
        // id always names the view being looked up, so the first of the fourteen that is missing
        // stops the chain and is the one the exception reports.
        int id = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.ivBack);
        if (ivBack != null) {
            id = com.sytedor.zaldalin.R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.ivReload);
            if (ivReload != null) {
                id = com.sytedor.zaldalin.R.id.tvCounter;
                AppCompatTextView tvCounter = (AppCompatTextView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.tvCounter);
                if (tvCounter != null) {
                    id = com.sytedor.zaldalin.R.id.tvDescr;
                    AppCompatTextView tvDescr = (AppCompatTextView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.tvDescr);
                    if (tvDescr != null) {
                        id = com.sytedor.zaldalin.R.id.tvStart;
                        AppCompatTextView tvStart = (AppCompatTextView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.tvStart);
                        if (tvStart != null) {
                            id = com.sytedor.zaldalin.R.id.vColor;
                            ImageView vColor = (ImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vColor);
                            if (vColor != null) {
                                id = com.sytedor.zaldalin.R.id.vGreen1;
                                AppCompatImageView vGreen1 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vGreen1);
                                if (vGreen1 != null) {
                                    id = com.sytedor.zaldalin.R.id.vGreen2;
                                    AppCompatImageView vGreen2 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vGreen2);
                                    if (vGreen2 != null) {
                                        id = com.sytedor.zaldalin.R.id.vGreen3;
                                        AppCompatImageView vGreen3 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vGreen3);
                                        if (vGreen3 != null) {
                                            id = com.sytedor.zaldalin.R.id.vGreen4;
                                            AppCompatImageView vGreen4 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vGreen4);
                                            if (vGreen4 != null) {
                                                id = com.sytedor.zaldalin.R.id.vRed1;
                                                AppCompatImageView vRed1 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vRed1);
                                                if (vRed1 != null) {
                                                    id = com.sytedor.zaldalin.R.id.vRed2;
                                                    AppCompatImageView vRed2 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vRed2);
                                                    if (vRed2 != null) {
                                                        id = com.sytedor.zaldalin.R.id.vRed3;
                                                        AppCompatImageView vRed3 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vRed3);
                                                        if (vRed3 != null) {
                                                            id = com.sytedor.zaldalin.R.id.vRed4;
                                                            AppCompatImageView vRed4 = (AppCompatImageView) qe.k_2.j(view, com.sytedor.zaldalin.R.id.vRed4);
                                                            if (vRed4 != null) {
                                                                return new ReactionBinding((LinearLayout) view, ivBack, ivReload, tvCounter, tvDescr, tvStart, vColor, vGreen1, vGreen2, vGreen3, vGreen4, vRed1, vRed2, vRed3, vRed4);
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
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setUpViews() {
        // Each setup starts at round 0 while the counter text below already shows 1, so the first
        // advanceCounter from the start text keeps it at 1.
        currentStep = 0;
        r1.a_2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView ivBack = ((ReactionBinding) binding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setClickListener(ivBack, new ClickHandler(this, 0));
        r1.a_2 binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        AppCompatImageView ivReload = ((ReactionBinding) binding1).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setClickListener(ivReload, new ClickHandler(this, 1));
        // The round count is the large tasks number from settings; with 5 the counter starts as
        // 1/5.
        PreferencesModel prefs = (PreferencesModel) getViewModel().getSettings();
        retryCount = prefs.getTasksNumberLarge();
        r1.a_2 binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ReactionBinding reactionBinding = (ReactionBinding) binding2;
        String s = AppUtils.formatCounter("1/", retryCount);
        reactionBinding.tvCounter.setText(s);
        r1.a_2 binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ImageView vColor = ((ReactionBinding) binding3).vColor;
        Intrinsics.checkNotNullExpressionValue(vColor, "binding.vColor");
        // Reaction taps arrive here, wired through setOnTap rather than setClickListener.
        ViewExtensions.setOnTap(vColor, new ClickHandler(this, 2));
        r1.a_2 binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        AppCompatTextView tvStart = ((ReactionBinding) binding4).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Tapping the start text begins round one through ClickHandler action 3.
        ViewExtensions.setClickListener(tvStart, new ClickHandler(this, 3));
    }

    @Override
    public final void setUpObservers() {
        // Every value posted on notifyEvent reaches ClickHandler action 4, with this fragment
        // passed to CoroutineUtils.observe.
        CoroutineUtils.observe(getMainViewModel().notifyEvent, this, new ClickHandler(this, 4));
    }

    /** Removes every light step still waiting on the handler. */
    public final void cancelPendingSteps() {
        // Each removal re-reads stepHandler and skips it while null; callbacks are removed only
        // from the handler currently stored, which is the one every SignalStep posts to.
        Handler handler = this.stepHandler;
        if (handler != null) {
            handler.removeCallbacks(redStepOne);
        }
        Handler handlerTwo = this.stepHandler;
        if (handlerTwo != null) {
            handlerTwo.removeCallbacks(redStepTwo);
        }
        Handler handlerThree = this.stepHandler;
        if (handlerThree != null) {
            handlerThree.removeCallbacks(redStepThree);
        }
        Handler handlerFour = this.stepHandler;
        if (handlerFour != null) {
            handlerFour.removeCallbacks(greenStep);
        }
    }

    /**
     * The first call creates the MainViewModel through the lazy, and later calls return that same
     * object.
     */
    public final MainViewModel getMainViewModel() {
        Object value = viewModelLazy.getValue();
        return (MainViewModel) value;
    }

    @Override
    public final ReactionViewModel getViewModel() {
        // Lazily resolved the same way; its sound player is used by every light step.
        Object value = soundViewModelLazy.getValue();
        return (ReactionViewModel) value;
    }

    public final void submitResult() {
        // Packs the items list, holding round results and 1000 ms penalties, with type F1_SEMAFOR,
        // and posts it on shareEvent for MainViewModel observers.
        TestRecord value = new TestRecord(items, TestType.F1_SEMAFOR, null, null, 12);
        getMainViewModel().shareEvent.setValue(value);
    }
}
