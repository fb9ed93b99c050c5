/*
 * Runs a volume-click reaction test that counts steps the same way as the ball test. setUpViews
 * wires the back, reload and start buttons to VolumeClickActions and gives vColor an initial
 * color. Taps arrive as consentEvent values and are judged by VolumeClickActions index 4.
 * advanceCounter raises currentStep, updates the counter text and schedules TaskAction 22. Once
 * currentStep reaches retryCount, startVolumeTest posts the items list as a VOLUME_CLICK
 * TestRecord. handler and resetRunnable are shared with the click actions, and K cancels the
 * runnable.
 */
package reaction.volumetest;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.utils.AppUtils;

import app.binding.VolumeTestBinding;
import app.coroutines.CoroutineUtils;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.pending.PendingRunnable;
import app.prefs.PreferencesModel;
import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;
import app.sidesheet.ViewExtensions;
import app.tasks.TaskAction;
import app.text.Joiner;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import fe.d_2;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import kotlin.Lazy;

public final class VolumeTestFragment extends BaseCountdownFragment<VolumeViewModel, MainViewModel, VolumeTestBinding> {
    public static final int START_INDEX = 0;
    /**
     * Resolves to the VolumeViewModel used for sounds and returned from getViewModel.
     */
    public final Lazy audioViewModel;
    /**
     * Can be null; every use checks it first.
     */
    public Handler handler;
    /**
     * Set to true by every tap VolumeClickActions receives, whether it counts or not.
     */
    public boolean hasAnswered;
    public final Lazy viewModel;
    /**
     * Removed from handler both in K and when reload is tapped.
     */
    public final PendingRunnable resetRunnable = new PendingRunnable(4, this);
    /**
     * Holds six color resource IDs, not icons; entries are passed to setImageResource on vColor.
     */
    public final Integer[] soundIcons = {Integer.valueOf(R.color.color_green), Integer.valueOf(R.color.color_red), Integer.valueOf(R.color.color_orange), Integer.valueOf(R.color.color_yellow), Integer.valueOf(R.color.color_blue), Integer.valueOf(R.color.color_pink)};

    public VolumeTestFragment() {
        // The FragmentProvider and LazyBody indices match: 15 for the audio view model and 14 for
        // the main one.
        FragmentProvider fragmentProvider = new FragmentProvider(15, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.audioViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyBody(this, fragmentProvider, 15));
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyBody(this, new FragmentProvider(14, this), 14));
    }

    /**
     * Like the ball version: step 4 of 10 becomes "5/10" on the counter, and TaskAction index 22
     * is scheduled.
     */
    public static final void advanceCounter(VolumeTestFragment volumeTestFragment) {
        int i = volumeTestFragment.currentStep + 1;
        volumeTestFragment.currentStep = i;
        r1.a_2 viewBinding = volumeTestFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((VolumeTestBinding) viewBinding).tvCounter.setText(Joiner.join(i, "/", volumeTestFragment.retryCount));
        volumeTestFragment.scheduleDialog(new TaskAction(volumeTestFragment, 22));
    }

    /**
     * Cancels any pending resetRunnable on the handler, then lets the base class run its own K.
     */
    @Override
    public void K() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.resetRunnable);
        }
        super.K();
    }

    @Override
    public r1.a_2 createBinding() {
        // Every view looked up below, tvDescription included, must exist, or the exception at the
        // end is thrown.
        View viewInflate = v().inflate(R.layout.fragment_volume_click, null, false);
        int i = R.id.flFrame;
        FrameLayout frameLayout = (FrameLayout) k_2.j(viewInflate, i);
        if (frameLayout != null) {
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
                                i = R.id.vColor;
                                ImageView imageView = (ImageView) k_2.j(viewInflate, i);
                                if (imageView != null) {
                                    // The root view is cast to LinearLayout.
                                    return new VolumeTestBinding((LinearLayout) viewInflate, frameLayout, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView3, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public BaseViewModel getViewModel() {
        // The base class receives the audio view model here, not MainViewModel.
        return (VolumeViewModel) this.audioViewModel.getValue();
    }

    @Override
    public void setUpViews() {
        this.currentStep = 0;
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((VolumeTestBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new VolumeClickActions(this, 0));
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((VolumeTestBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new VolumeClickActions(this, 1));
        // retryCount, taken from the tasksNumberLarge setting, is the step at which a hit finishes
        // the test.
        this.retryCount = ((PreferencesModel) ((VolumeViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((VolumeTestBinding) viewBinding3).tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((VolumeTestBinding) viewBinding4).vColor.setImageResource(this.soundIcons[d_2.A.f(this.soundIcons.length)]);
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        AppCompatTextView appCompatTextView = ((VolumeTestBinding) viewBinding5).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new VolumeClickActions(this, 2));
    }

    @Override
    public void setUpObservers() {
        // Index 3 handles notifyEvent by passing a DeferredAction to observeEvent.
        VolumeClickActions function = new VolumeClickActions(this, 3);
        CoroutineUtils.observe(getMainViewModel().notifyEvent, this, function);
        // Index 4 handles each consentEvent value as a tap to judge.
        CoroutineUtils.observe(getMainViewModel().consentEvent, this, new VolumeClickActions(this, 4));
    }

    /**
     * Used by VolumeClickActions to post back, purchase and reload events.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Publishes the collected items list as a VOLUME_CLICK TestRecord through shareEvent.
     */
    public final void startVolumeTest() {
        getMainViewModel().shareEvent.f(new TestRecord(this.items, TestType.VOLUME_CLICK, null, null, 12));
    }
}
