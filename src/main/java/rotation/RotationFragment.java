/*
 * Hosts the rotation test: a five-column grid of items inside a frame that spins, with a counter
 * of rounds. setUpViews links the back, reload and start controls to RotationClickHandler modes
 * and reads the number of rounds from settings. The start click fills items4, the rotate click
 * spins the frame and schedules resetRunnable, and a correct item tap either schedules
 * shuffleRunnable or calls openResult in the last round. The fragment owns the handlers,
 * runnables, adapter and item list that these classes share, and S removes pending callbacks.
 */
package rotation;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RotationAdapter;

import app.binding.RotationBinding;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.tasks.OwnerProvider;
import app.tasks.ProviderInitializer;

import app.game2.TestRecord;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import items.RotationItem;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class RotationFragment extends BaseCountdownFragment<RotationViewModel, MainViewModel, RotationBinding> {
    /**
     * It is static, so all instances share it; while it is true, the mode 0 handler ignores item
     * taps.
     */
    public static boolean canTap = true;
    /**
     * Replaced by a new Handler each time a reset is scheduled, and null until the first spin.
     */
    public Handler resetHandler;
    public final RotationRunnable resetRunnable;
    public final RotationAdapter adapter;
    public final kotlin.Lazy eventModel$delegate;
    /**
     * Holds the round's items. It is replaced on start and reshuffled in place each round, and the
     * click handler and the runnables both read it.
     */
    public ArrayList<RotationItem> items4;
    public final RotationRunnable shuffleRunnable;
    /**
     * Null until the first correct pick schedules a shuffle.
     */
    public Handler shuffleHandler;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * Runnable mode 0 is the reset after a spin and mode 1 is the next-round shuffle. The adapter
     * gets a mode 0 handler, so item taps arrive in that handler's c method.
     */
    public RotationFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(17, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = e8.a_2.H(lazyThreadSafetyMode, new ProviderInitializer(this, ownerProvider, 17));
        OwnerProvider eventOwnerProvider = new OwnerProvider(16, this);
        this.eventModel$delegate = e8.a_2.H(lazyThreadSafetyMode, new ProviderInitializer(this, eventOwnerProvider, 16));
        this.items4 = new ArrayList<>();
        this.resetRunnable = new RotationRunnable(this, 0);
        this.shuffleRunnable = new RotationRunnable(this, 1);
        this.adapter = new RotationAdapter(new RotationClickHandler(this, 0), 4);
    }

    /**
     * Any angle other than 90 or 180, including 270, gives 2000 ms. Exact float comparison works
     * because the only caller passes one of the literals 90, 180 or 270.
     */
    public static long durationFor(float angle) {
        if (angle == 90.0F) {
            return 1000L;
        }
        if (angle == 180.0F) {
            return 1500L;
        }
        return 2000L;
    }

    @Override
    public final void S() {
        c0 = true;
        r1.a_2 view = this.binding;
        Intrinsics.checkNotNull(view);
        ((RotationBinding) view).flRotation.clearAnimation();
        // Removing both callbacks stops a pending reset or shuffle from running after this point;
        // a null handler means that step was never scheduled.
        Handler handler = this.resetHandler;
        if (handler != null) {
            handler.removeCallbacks(this.resetRunnable);
        }
        Handler handler2 = this.shuffleHandler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.shuffleRunnable);
        }
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflates the layout without a parent, then checks each required child in turn.
        View root = this.v().inflate(R.layout.fragment_rotation, null, false);
        // missingId is set before each lookup, so the first null result throws with that id's
        // resource name; for example, a layout without tvCounter fails naming tvCounter.
        int missingId = R.id.flFrame;
        FrameLayout flFrame = (FrameLayout) qe.k_2.j(root, R.id.flFrame);
        if (flFrame != null) {
            missingId = R.id.flRotation;
            FrameLayout flRotation = (FrameLayout) qe.k_2.j(root, R.id.flRotation);
            if (flRotation != null) {
                missingId = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) qe.k_2.j(root, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.ivReload;
                    AppCompatImageView ivReload = (AppCompatImageView) qe.k_2.j(root, R.id.ivReload);
                    if (ivReload != null) {
                        missingId = R.id.llRotation;
                        LinearLayout llRotation = (LinearLayout) qe.k_2.j(root, R.id.llRotation);
                        if (llRotation != null) {
                            missingId = R.id.rvRotation;
                            RecyclerView rvRotation = (RecyclerView) qe.k_2.j(root, R.id.rvRotation);
                            if (rvRotation != null) {
                                missingId = R.id.tvCounter;
                                AppCompatTextView tvCounter = (AppCompatTextView) qe.k_2.j(root, R.id.tvCounter);
                                if (tvCounter != null) {
                                    missingId = R.id.tvDescr;
                                    AppCompatTextView tvDescr = (AppCompatTextView) qe.k_2.j(root, R.id.tvDescr);
                                    if (tvDescr != null) {
                                        missingId = R.id.tvRotate;
                                        TextView tvRotate = (TextView) qe.k_2.j(root, R.id.tvRotate);
                                        if (tvRotate != null) {
                                            missingId = R.id.tvStart;
                                            AppCompatTextView tvStart = (AppCompatTextView) qe.k_2.j(root, R.id.tvStart);
                                            if (tvStart != null) {
                                                return new RotationBinding((LinearLayout) root, flFrame, flRotation, ivBack, ivReload, llRotation, rvRotation, tvCounter, tvDescr, tvRotate, tvStart);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The view model is obtained through its delegate on first use.
        return (RotationViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Sends items, the times recorded on correct picks, inside a TestRecord tagged with
     * TestType.ROTATION.
     */
    public final void openResult() {
        ((MainViewModel) this.eventModel$delegate.getValue()).shareEvent.post(new TestRecord(this.items, TestType.ROTATION, null, null, 12));
    }

    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        // Reset to 0 here; updateCounter in the start click then makes it 1 for the first round.
        this.currentStep = 0;
        r1.a_2 view = this.binding;
        Intrinsics.checkNotNull(view);
        AppCompatImageView ivBack = ((RotationBinding) view).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        RotationClickHandler listener = new RotationClickHandler(this, 1);
        e8.a_2.N(ivBack, listener);
        r1.a_2 view2 = this.binding;
        Intrinsics.checkNotNull(view2);
        AppCompatImageView ivReload = ((RotationBinding) view2).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        e8.a_2.N(ivReload, new RotationClickHandler(this, 2));
        // The number of rounds comes from settings; a correct pick while currentStep equals this
        // value ends the test.
        this.retryCount = ((PreferencesModel) ((RotationViewModel) this.viewModel$delegate.getValue()).getSettings()).getTasksNumberLarge();
        r1.a_2 view3 = this.binding;
        Intrinsics.checkNotNull(view3);
        AppCompatTextView appCompatTextView = ((RotationBinding) view3).tvCounter;
        // Shows round 1 ahead of time, matching what updateCounter will display when start is
        // clicked.
        String format = AppUtils.format("1/", this.retryCount);
        appCompatTextView.setText(format);
        r1.a_2 view4 = this.binding;
        Intrinsics.checkNotNull(view4);
        // With five columns, the items are laid out in rows of five.
        GridLayoutManager layoutManager = new GridLayoutManager(this.u(), 5);
        ((RotationBinding) view4).rvRotation.setLayoutManager(layoutManager);
        r1.a_2 view5 = this.binding;
        Intrinsics.checkNotNull(view5);
        ((RotationBinding) view5).rvRotation.setAdapter(this.adapter);
        r1.a_2 view6 = this.binding;
        Intrinsics.checkNotNull(view6);
        AppCompatTextView tvStart = ((RotationBinding) view6).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        // The start text gets mode 4, which onClick handles in its default branch.
        RotationClickHandler listener2 = new RotationClickHandler(this, 4);
        e8.a_2.N(tvStart, listener2);
    }

    /**
     * Increments before displaying, so the first call after setUpViews shows 1 over retryCount,
     * and each shuffle calls it again.
     */
    public final void updateCounter() {
        this.currentStep++;
        r1.a_2 view = this.binding;
        Intrinsics.checkNotNull(view);
        AppCompatTextView appCompatTextView = ((RotationBinding) view).tvCounter;
        appCompatTextView.setText(this.currentStep + "/" + this.retryCount);
    }
}
