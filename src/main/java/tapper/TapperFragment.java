/*
 * Runs the tapper test screen: it builds a TapperBinding from the inflated layout, wires
 * ClickAction handlers, and advances a step counter shown against a limit read from settings.
 * ClickAction, TaskRunner and TaskRunnable share the fragment's fields. handler, resetRunnable and
 * countDownTimer are cleared by both the reload click and K(), while currentStep and retryCount
 * drive the counter text. Binding must exist before setUpViews or incrementCounter run, since each
 * access is checked non-null. Results leave through shareEvent on the shared MainViewModel.
 */
package tapper;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.TapperBinding;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.reaction.game3.TaskRunner;

import app.reaction.slices.FragmentProvider;

import app.reaction.slices.LazyBody;

import app.sidesheet.ViewExtensions;

import app.strings.Joiner;

import app.tasks.TaskRunnable;

import app.ui.common.BaseCountdownFragment;

import app.ui.common.BaseViewModel;

import app.util.AppUtils;

import com.sytedor.zaldalin.R;

import com.zenvalor.reaction.models.TestType;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import kotlin.Lazy;

import ui.colortext.ColorTextCountdownTimer;

public final class TapperFragment extends BaseCountdownFragment<TapperViewModel, MainViewModel, TapperBinding> {
    public static final int ZERO_COUNT = 0;

    /**
     * May be null, so every use here checks it before removing resetRunnable.
     */
    public Handler handler;
    /**
     * This is TaskRunner case 3 on this fragment. removeCallbacks matches this same instance, so
     * replacing it would leave earlier posts in the queue.
     */
    public final TaskRunner resetRunnable;

    public long roundStartTime;
    /** Taps counted in the running round (app.animation.ClickListener kind 7); reset by tasks.Task case 20. */
    public long maxTime;
    /**
     * Cancelled, if set, by the reload click and by K().
     */
    public ColorTextCountdownTimer countDownTimer;
    public final Lazy tapperViewModel;
    public final Lazy sharedViewModel;

    public TapperFragment() {
        // The lazy built with 11 is cast to TapperViewModel and the one with 10 to MainViewModel.
        // LazyThreadSafetyMode.NONE skips locking, so both must be read on one thread.
        FragmentProvider fragmentProvider = new FragmentProvider(11, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;

        Lazy lazy = ViewExtensions.createLazy(lazyThreadSafetyMode,
                new LazyBody(this, fragmentProvider, 11));

        this.tapperViewModel = lazy;
        this.sharedViewModel = ViewExtensions.createLazy(lazyThreadSafetyMode,
            new LazyBody(this, new FragmentProvider(10, this), 10));
        this.resetRunnable = new TaskRunner(3, this);
    }

    /**
     * First removes a queued resetRunnable so it cannot run after this step. Then it advances
     * currentStep, rewrites tvCounter from currentStep and retryCount, and hands TaskRunnable case
     * 20 to scheduleDialog. After setUpViews, the first call moves currentStep from 0 to 1.
     */
    public final void incrementCounter() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.resetRunnable);
        }
        this.currentStep++;
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        TapperBinding tapperBinding = (TapperBinding) obj;

        String str = Joiner.join(this.currentStep, "/", this.retryCount);
        tapperBinding.tvCounter.setText(str);
        scheduleDialog(new TaskRunnable(this, 20));
    }

    /** Next round after the ten seconds are over (TaskRunner case 3). */
    public final void nextStep() {
        incrementCounter();
    }

    /** Result after the last round (TaskRunner case 3). */
    public final void finishTest() {
        openTapperTest();
    }

    /**
     * Posts a TestRecord built from items with TestType.TAPPER to shareEvent; finishTest reaches
     * it.
     */
    public final void openTapperTest() {
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.f(
            new TestRecord(this.items, TestType.TAPPER, null, null, 12));
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated without a parent; the root is cast to LinearLayout and becomes the binding
        // root.
        View viewInflate = v().inflate(R.layout.fragment_tapper, null, false);
        // id is updated before each lookup, so when a k_2.j result is null it still holds that
        // view's id and the exception below gives its resource name.
        int id = R.id.flFrame;
        FrameLayout flFrame = (FrameLayout) k_2.j(viewInflate, R.id.flFrame);
        if (flFrame != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) k_2.j(viewInflate, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivReload;
                AppCompatImageView ivReload = (AppCompatImageView) k_2.j(viewInflate, R.id.ivReload);
                if (ivReload != null) {
                    id = R.id.llRoundData;
                    LinearLayout llRoundData = (LinearLayout) k_2.j(viewInflate, R.id.llRoundData);
                    if (llRoundData != null) {
                        id = R.id.tvCounter;
                        AppCompatTextView tvCounter = (AppCompatTextView) k_2.j(viewInflate, R.id.tvCounter);
                        if (tvCounter != null) {
                            id = R.id.tvDescr;
                            AppCompatTextView tvDescr = (AppCompatTextView) k_2.j(viewInflate, R.id.tvDescr);
                            if (tvDescr != null) {
                                id = R.id.tvStart;
                                AppCompatTextView tvStart = (AppCompatTextView) k_2.j(viewInflate, R.id.tvStart);
                                if (tvStart != null) {
                                    id = R.id.tvTapText;
                                    AppCompatTextView tvTapText = (AppCompatTextView) k_2.j(viewInflate, R.id.tvTapText);
                                    if (tvTapText != null) {
                                        id = R.id.tvTaps;
                                        AppCompatTextView tvTaps = (AppCompatTextView) k_2.j(viewInflate, R.id.tvTaps);
                                        if (tvTaps != null) {
                                            id = R.id.tvTimer;
                                            AppCompatTextView tvTimer = (AppCompatTextView) k_2.j(viewInflate, R.id.tvTimer);
                                            if (tvTimer != null) {
                                                return new TapperBinding((LinearLayout) viewInflate, flFrame, ivBack, ivReload, llRoundData, tvCounter, tvDescr, tvStart, tvTapText, tvTaps, tvTimer);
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
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through the lazy.
        return (TapperViewModel) this.tapperViewModel.getValue();
    }

    @Override
    public final void K() {
        ColorTextCountdownTimer colorTextCountdownTimer = this.countDownTimer;
        if (colorTextCountdownTimer != null) {
            colorTextCountdownTimer.cancel();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.resetRunnable);
        }
        super.K();
    }

    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        // Starts at 0 so the first incrementCounter, from the start tap, makes it 1, matching the
        // "1/" text set below.
        this.currentStep = 0;
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        AppCompatImageView ivBack = ((TapperBinding) obj).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setOnClick(ivBack, new ClickAction(this, 0));

        Object obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        AppCompatImageView ivReload = ((TapperBinding) obj2).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setOnClick(ivReload, new ClickAction(this, 1));


        // retryCount comes from the large tasks-number setting and is the second number in the
        // counter text.
        PreferencesModel preferencesModel = (PreferencesModel) ((TapperViewModel) this.tapperViewModel.getValue()).getSettings();
        this.retryCount = preferencesModel.getTasksNumberLarge();

        Object obj3 = this.binding;
        Intrinsics.checkNotNull(obj3);
        TapperBinding tapperBinding = (TapperBinding) obj3;
        String str = AppUtils.concat("1/", this.retryCount);

        tapperBinding.tvCounter.setText(str);

        Object obj4 = this.binding;
        Intrinsics.checkNotNull(obj4);
        AppCompatTextView tvStart = ((TapperBinding) obj4).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // Index 2 reaches ClickAction's start path; 0 and 1 above lead to back and reload.
        ViewExtensions.setOnClick(tvStart, new ClickAction(this, 2));
    }


}
