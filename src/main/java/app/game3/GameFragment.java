/*
 * Sound-based reaction test screen in which the player taps the color view over a number of rounds
 * read from settings. setUpViews resets the step, wires the back, reload, color and start views to
 * ClickListener actions, and shows a "1/N" counter. advanceRound starts each round: it raises the
 * step, updates the counter and schedules a task. Step, round count, items and start time live in
 * the base fragment, while the running flag and sound player live in GameViewModel. stopTimer,
 * postResults, K and advanceRound each remove pending tickRunnable callbacks when the handler is
 * set.
 */
package app.game3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DebouncedTouchListener;
import app.binding.sound.GameBinding;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.reaction.game3.TaskRunner;
import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;
import app.sidesheet.ViewExtensions;
import app.tasks.OwnerTask;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import coroutines.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;

import com.google.android.exoplayer2.ExoPlayer;

import text.Joiner;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewBindings;

public final class GameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, GameBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * May be null; every use in this class checks it before removing callbacks.
     */
    public Handler handler;
    /**
     * Created without locking (LazyThreadSafetyMode.NONE), so access it from one thread only.
     */
    public final Lazy gameViewModel;
    public final Lazy sharedViewModel;
    /**
     * Runnable the handler may hold; it is removed whenever timing stops, results post or a round
     * restarts.
     */
    public final TaskRunner tickRunnable;

    public GameFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // Both view models resolve on first getValue, not when the fragment is constructed.
        this.gameViewModel = ViewExtensions.lazyOf(lazyThreadSafetyMode, new LazyBody(this, new FragmentProvider(3, this), 3));
        this.sharedViewModel = ViewExtensions.lazyOf(lazyThreadSafetyMode, new LazyBody(this, new FragmentProvider(2, this), 2));
        this.tickRunnable = new TaskRunner(2, this);
    }

    /**
     * Raises the step and then shows it against the round total; e.g. step 2 of 5 shows 3/5.
     */
    public static final void advanceRound(GameFragment gameFragment) {
        gameFragment.currentStep++;
        ViewBinding viewBinding = gameFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((GameBinding) viewBinding).tvCounter.setText(Joiner.join(gameFragment.currentStep, "/", gameFragment.retryCount));
        Handler handler = gameFragment.handler;
        if (handler != null) {
            // The previous round's pending tick is dropped before the new round's task is
            // scheduled.
            handler.removeCallbacks(gameFragment.tickRunnable);
        }
        gameFragment.scheduleTask(new OwnerTask(gameFragment, 16));
    }

    @Override
    public final void K() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
        super.K();
    }

    @Override
    public final void S() {
        // Sets the inherited c0 flag, then stops sound and pending ticks.
        c0 = true;
        stopTimer();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = v().inflate(R.layout.fragment_sound, null, false);
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView2 != null) {
                i = R.id.tvCounter;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatTextView != null) {
                    i = R.id.tvStart;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.vColor;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            return new GameBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, imageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GameViewModel) this.gameViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Step starts at 0 while the counter shows 1/N, because the first advanceRound raises the
        // step to 1.
        this.currentStep = 0;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((GameBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new ClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((GameBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new ClickListener(this, 1));
        // The round count comes from the large task-number setting, and ClickListener posts
        // results once the step reaches it.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.gameViewModel.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((GameBinding) viewBinding3).tvCounter.setText(AppUtils.concatNumber("1/", this.retryCount));
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        View view = ((GameBinding) viewBinding4).vColor;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vColor");
        // The color view takes taps through a touch listener wrapped in DebouncedTouchListener,
        // not through setOnClick like the other views.
        view.setOnTouchListener(new DebouncedTouchListener(new ClickListener(this, 2)));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView = ((GameBinding) viewBinding5).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new ClickListener(this, 3));
    }

    @Override
    public final void setUpObservers() {
        // Notify events from the shared view model are handled by ClickListener index 4 with this
        // fragment as lifecycle owner.
        CoroutineUtils.observe(((MainViewModel) this.sharedViewModel.getValue()).notifyEvent, this, new ClickListener(this, 4));
    }

    public final void postResults() {
        // Ticks are cancelled before results are posted.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
        ((MainViewModel) this.sharedViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.SOUND, null, null, 12));
    }

    public final void stopTimer() {
        // isRunning is cleared first, so any later tap takes ClickListener's penalty path.
        GameViewModel gameViewModel = (GameViewModel) this.gameViewModel.getValue();
        gameViewModel.isRunning = false;
        // The test sound (TaskRunner case 2) plays on the second player.
        ExoPlayer player = gameViewModel.timer.secondaryPlayer.player;
        player.stop();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
    }
}
