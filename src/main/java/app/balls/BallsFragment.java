/*
 * Runs a fixed number of ball-hit steps. setUpViews reads the step count from settings and wires
 * back, reload, start and ball listeners as BallsClickHandler codes 0 to 3. The start click and
 * each hit call advanceCounter, and the last hit calls showResult, which sends a TestRecord of
 * items through the main view model. currentStep, retryCount, startTime, items and binding are
 * inherited state shared with the handler, and onPause and onResume freeze and release the ball
 * view.
 */
package app.balls;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;
import app.binding.FragmentBallsBinding;
import app.game2.TestRecord;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.utils.AppUtils;
import app.utils.Joiner;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.BallsView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class BallsFragment extends BaseCountdownFragment<BallsViewModel, MainViewModel, FragmentBallsBinding> {
    public static final int INITIAL_INDEX = 0;
    public final Lazy audioViewModel;
    public final Lazy gameViewModel;

    /**
     * Both view models are made on their first getValue; LazyThreadSafetyMode.NONE does no
     * locking, so they must be read from one thread.
     */
    public BallsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(17, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.audioViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyInitializer(this, fragmentProvider, 17));
        FragmentProvider fragmentProvider2 = new FragmentProvider(16, this);
        this.gameViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyInitializer(this, fragmentProvider2, 16));
    }

    /**
     * Static so the handler can call it with the fragment. currentStep is raised before the label
     * is built from it, "/" and retryCount, so after the third advance the label uses 3 and, say,
     * 10; a TaskRunnable then goes to scheduleDialog.
     */
    public static final void advanceCounter(BallsFragment ballsFragment) {
        ballsFragment.currentStep++;
        ViewBinding viewBinding = ballsFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentBallsBinding fragmentBallsBinding = (FragmentBallsBinding) viewBinding;
        String join = Joiner.join(ballsFragment.currentStep, "/", ballsFragment.retryCount);
        fragmentBallsBinding.tvCounter.setText(join);
        ballsFragment.scheduleDialog(new TaskRunnable(ballsFragment, 23));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Freezes the ball view while paused; checkNotNull throws if the binding was already
        // cleared.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentBallsBinding) viewBinding).ballView.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentBallsBinding) viewBinding).ballView.paused = false;
        // The next hit's interval passed to updateTimings counts from this resume unless startTime
        // is set again first.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent. i always holds the id last looked up, so the exception names
        // the first missing view, for example ivReload when ballView and ivBack exist but ivReload
        // does not.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_lot_of_balls, (ViewGroup) null, false);
        int i = R.id.ballView;
        BallsView ballsView = (BallsView) ViewBindings.findChildViewById(inflate, R.id.ballView);
        if (ballsView != null) {
            i = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (appCompatImageView != null) {
                i = R.id.ivReload;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReload);
                if (appCompatImageView2 != null) {
                    i = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                    if (appCompatTextView != null) {
                        i = R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvStart;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                            if (appCompatTextView3 != null) {
                                return new FragmentBallsBinding((LinearLayout) inflate, ballsView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The screen's own view model is the BallsViewModel in audioViewModel; this first getValue
        // may create it.
        return (BallsViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // A rebuilt view starts again at step 0 before the start click.
        this.currentStep = 0;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((FragmentBallsBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new BallsClickHandler(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((FragmentBallsBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new BallsClickHandler(this, 1));
        // The step count comes from the large task-count setting; a hit at that step shows the
        // result instead of advancing.
        this.retryCount = ((PreferencesModel) ((BallsViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentBallsBinding fragmentBallsBinding = (FragmentBallsBinding) viewBinding3;
        // Shows step 1 before the run starts; the start click's advanceCounter then sets
        // currentStep to 1 to match.
        String formatProgress = AppUtils.formatProgress("1/", this.retryCount);
        fragmentBallsBinding.tvCounter.setText(formatProgress);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatTextView appCompatTextView = ((FragmentBallsBinding) viewBinding4).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new BallsClickHandler(this, 2));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentBallsBinding fragmentBallsBinding2 = (FragmentBallsBinding) viewBinding5;
        // Code 3 makes the handler treat each ball-view callback as a hit or miss report.
        BallsClickHandler ballsClickHandler = new BallsClickHandler(this, 3);
        fragmentBallsBinding2.ballView.setListener(ballsClickHandler);
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Sends the collected items as a LOT_BALLS TestRecord on the main view model's share event.
     */
    public final void showResult() {
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.send(new TestRecord(this.items, TestType.LOT_BALLS, null, null, 12));
    }
}
