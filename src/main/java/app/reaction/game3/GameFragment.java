/*
 * Runs the sensation reaction test: the player taps Start, each round waits for a scheduled tick,
 * and touching the colour view then records a reaction time until retryCount rounds are done.
 * nextStep raises currentStep, updates the counter and passes a FragmentAction to scheduleDialog.
 * The tick, TaskRunner type 0 held in tickRunnable, marks the round running and stamps startTime;
 * ClickHandler type 2 reads both to record a time or a penalty. stopTimer clears the running flag
 * and cancels any pending tick, and runs on pause, reload and finish. finishTest hands the
 * collected times to the main view model as a TestRecord.
 */
package app.reaction.game3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.billing.DebouncedTouchListener;
import app.binding.sensation.GameBinding;
import app.coroutines.CoroutineUtils;
import app.extensions.Extensions;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.tasks.FragmentAction;
import app.tasks.ModelInitializer;
import app.tasks.OwnerProvider;
import app.text.Joiner;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.utils.AppUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class GameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, GameBinding> {
    public static final int FRAGMENT_ID = 0;
    /**
     * May be null, so every removal of tickRunnable checks it first.
     */
    public Handler handler;
    /**
     * True only between the tick firing and the next stopTimer; a touch while it is false counts
     * as early.
     */
    public boolean isRunning;
    /**
     * Both view models are created lazily with LazyThreadSafetyMode.NONE, which uses no locking,
     * so first access must happen on a single thread.
     */
    public final Lazy gameModel;
    public final Lazy viewModel;
    /**
     * One instance is reused every round, so removeCallbacks with it cancels whichever tick is
     * pending.
     */
    public final TaskRunner tickRunnable;

    public GameFragment() {
        OwnerProvider gameOwner = new OwnerProvider(25, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        gameModel = Extensions.lazy(mode, new ModelInitializer(this, gameOwner, 25));
        OwnerProvider mainOwner = new OwnerProvider(24, this);
        viewModel = Extensions.lazy(mode, new ModelInitializer(this, mainOwner, 24));
        tickRunnable = new TaskRunner(0, this);
    }

    public static final void nextStep(GameFragment gameFragment) {
        // Rounds are 1-based: the first call after setUpViews moves currentStep from 0 to 1,
        // matching the initial "1/N" label.
        gameFragment.currentStep++;
        ViewBinding binding = gameFragment.binding;
        Intrinsics.checkNotNull(binding);
        GameBinding gameBinding = (GameBinding) binding;
        String counter = Joiner.join(gameFragment.currentStep, "/", gameFragment.retryCount);
        gameBinding.tvCounter.setText(counter);
        Handler handler = gameFragment.handler;
        if (handler != null) {
            // Drops a tick still pending so it cannot fire after the step has changed.
            handler.removeCallbacks(gameFragment.tickRunnable);
        }
        gameFragment.scheduleDialog(new FragmentAction(gameFragment, 12));
    }

    @Override
    public final void onDestroy() {
        // The pending tick is removed before teardown so it cannot run against a destroyed
        // fragment.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing ends the round, so returning from the background does not continue a running
        // clock.
        stopTimer();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_sensation, null, false);
        // i always holds the id looked up last, so when a lookup fails the exception names that
        // view; a missing tvCounter, for instance, reports the resource name of R.id.tvCounter.
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReload);
            if (appCompatImageView2 != null) {
                i = R.id.tvCounter;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                if (appCompatTextView != null) {
                    i = R.id.tvStart;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                    if (appCompatTextView2 != null) {
                        i = R.id.vColor;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vColor);
                        if (imageView != null) {
                            return new GameBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, imageView);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GameViewModel) this.gameModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Reset to 0 so the screen starts before round 1; the Start click then calls nextStep.
        this.currentStep = 0;
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView ivBack = ((GameBinding) binding).ivBack;
        Extensions.setOnClick(ivBack, new ClickHandler(this, 0));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatImageView ivReload = ((GameBinding) binding2).ivReload;
        Extensions.setOnClick(ivReload, new ClickHandler(this, 1));
        // The round count comes from the large tasks-number setting; the touch handler compares
        // currentStep with it to choose between another round and finishTest.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.gameModel.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        GameBinding gameBinding = (GameBinding) binding3;
        String counter = AppUtils.formatCounter("1/", this.retryCount);
        gameBinding.tvCounter.setText(counter);
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        View vColor = ((GameBinding) binding4).vColor;
        ClickHandler colorHandler = new ClickHandler(this, 2);
        // The colour view takes a touch listener wrapped in DebouncedTouchListener, while the
        // other views use setOnClick.
        vColor.setOnTouchListener(new DebouncedTouchListener(colorHandler));
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        AppCompatTextView tvStart = ((GameBinding) binding5).tvStart;
        Extensions.setOnClick(tvStart, new ClickHandler(this, 3));
    }

    @Override
    public final void setUpObservers() {
        // ClickHandler type 4 answers notifyEvent through invoke's CallbackAction branch, not
        // handleClick.
        CoroutineUtils.observe(getMainViewModel().notifyEvent, this, new ClickHandler(this, 4));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    public final void finishTest() {
        stopTimer();
        // The record carries the items list as collected, tagged as a SENSATION test.
        getMainViewModel().shareEvent.fire(new TestRecord(this.items, TestType.SENSATION, null, null, 12));
    }

    public final void stopTimer() {
        // Clearing the flag first makes any following touch count as early until the next tick.
        this.isRunning = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
        // Every stop, including those from onPause and finishTest, also fires errorEvent with
        // TRUE.
        getMainViewModel().errorEvent.fire(Boolean.TRUE);
    }
}
