/*
 * Runs a moving-ball reaction test in which TestClickActions handles every callback, with an index
 * choosing its role. setUpViews wires the back, reload and start buttons and the ball listener to
 * that class. Starting the test and each counted hit call advanceCounter, which raises
 * currentStep, updates the counter text and schedules a TaskAction. Results build up in the
 * inherited items list, and once currentStep reaches retryCount, startMovingTest posts that list
 * on the shared MainViewModel. O and P pause and resume the ball, and P also restarts startTime.
 */
package app.tasks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.BallView;

import app.utils.AppUtils;

import app.binding.BallTestBinding;
import app.coroutines.CoroutineUtils;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.text.Joiner;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import kotlin.Lazy;

public final class BallTestFragment extends BaseCountdownFragment<BallAudioViewModel, MainViewModel, BallTestBinding> {
    public static final int START_INDEX = 0;

    /**
     * Resolves to the BallAudioViewModel, which the base class receives through getViewModel and
     * the click handlers use for sounds.
     */
    public final Lazy audioViewModel;

    public final Lazy viewModel;

    public BallTestFragment() {
        // Index 1 makes OwnerProvider.g() return this fragment itself.
        OwnerProvider ownerProvider = new OwnerProvider(1, this);
        // NONE skips locking, so both lazies must only be read from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.audioViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelBody(this, ownerProvider, 1));
        // Index 0 makes OwnerProvider.g() return the store from getStore() instead of the
        // fragment.
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelBody(this, new OwnerProvider(0, this), 0));
    }

    /**
     * Increments currentStep before showing it, so the counter shows the new step: with
     * currentStep 2 and retryCount 10, the text becomes "3/10". It then hands the next task to
     * scheduleDialog.
     */
    public static final void advanceCounter(BallTestFragment ballTestFragment) {
        int i = ballTestFragment.currentStep + 1;
        ballTestFragment.currentStep = i;
        r1.a_2 viewBinding = ballTestFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((BallTestBinding) viewBinding).tvCounter.setText(Joiner.join(i, "/", ballTestFragment.retryCount));
        ballTestFragment.scheduleDialog(new TaskAction(ballTestFragment, 0));
    }

    /**
     * Sets c0 and freezes the ball view; P reverses the freeze.
     */
    @Override
    public void O() {
        this.c0 = true;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((BallTestBinding) viewBinding).ballView.paused = true;
    }

    /**
     * Unfreezes the ball and resets startTime, so the next saveRecord call measures from the
     * moment of resuming.
     */
    @Override
    public void P() {
        this.c0 = true;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((BallTestBinding) viewBinding).ballView.paused = false;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public r1.a_2 createBinding() {
        // The view is inflated without a parent, and its root is later cast to LinearLayout.
        View viewInflate = v().inflate(R.layout.fragment_moving_ball, null, false);
        int i = R.id.ballView;
        // i is updated before each lookup, so if one fails, i still holds the ID of that missing
        // view.
        BallView ballView = (BallView) k_2.j(viewInflate, i);
        if (ballView != null) {
            i = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(viewInflate, i);
            if (appCompatImageView != null) {
                i = R.id.ivReload;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.j(viewInflate, i);
                if (appCompatImageView2 != null) {
                    i = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.j(viewInflate, i);
                    if (appCompatTextView != null) {
                        i = R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) k_2.j(viewInflate, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvStart;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) k_2.j(viewInflate, i);
                            if (appCompatTextView3 != null) {
                                return new BallTestBinding((LinearLayout) viewInflate, ballView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent; the message names it by the resource name of
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public BaseViewModel getViewModel() {
        // The base class gets the audio view model here, not MainViewModel.
        return (BallAudioViewModel) this.audioViewModel.getValue();
    }

    @Override
    public void setUpViews() {
        // Resets progress each time the views are set up, so a recreated view starts again from
        // step 0.
        this.currentStep = 0;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((BallTestBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        // Indices 0, 1 and 2 select the exit, purchase and start branches of
        // TestClickActions.onClick.
        ViewExtensions.setOnClick(appCompatImageView, new TestClickActions(this, 0));
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((BallTestBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new TestClickActions(this, 1));
        // retryCount comes from the tasksNumberLarge setting and is the step at which a hit ends
        // the test.
        this.retryCount = ((PreferencesModel) ((BallAudioViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((BallTestBinding) viewBinding3).tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatTextView appCompatTextView = ((BallTestBinding) viewBinding4).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new TestClickActions(this, 2));
        // Index 3 receives the Boolean hit flag that the ball view reports.
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((BallTestBinding) viewBinding5).ballView.setListener(new TestClickActions(this, 3));
    }

    @Override
    public void setUpObservers() {
        // Index 4 falls to the default branch of TestClickActions.c when notifyEvent emits.
        CoroutineUtils.observe(((MainViewModel) this.viewModel.getValue()).notifyEvent, this, new TestClickActions(this, 4));
    }

    /**
     * Publishes the collected items list as a MOVING_BALL TestRecord through shareEvent.
     */
    public final void startMovingTest() {
        ((MainViewModel) this.viewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.MOVING_BALL, null, null, 12));
    }
}
