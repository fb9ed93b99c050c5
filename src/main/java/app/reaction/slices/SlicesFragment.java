/*
 * Runs the slice-counting test: a pie view and a three-column grid of numbers, where each tap is
 * compared with targetValue. setUpViews wires ivBack, ivReload and tvStart to SlicesClickHandler
 * kinds 1 to 3 and reads the task total from settings. The adapter sends taps to kind 0 for
 * grading. nextSlice clears the field, advances the counter and schedules the next task, and after
 * the last right answer submitResult posts the items to MainViewModel.
 */
package app.reaction.slices;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.PieCircleView;

import coroutines.CoroutineUtils;

import app.sidesheet.ViewExtensions;

import kotlin.LazyThreadSafetyMode;

import app.binding.SlicesBinding;

import lists.ListAdapter;

import app.main.MainViewModel;

import reset.ResetFrame;

import app.game2.TestRecord;

import kotlin.Lazy;

import app.prefs.PreferencesModel;

import tasks.TaskAction;

import text.Joiner;

import utils.AppUtils;

import views.ViewFinder;

public final class SlicesFragment extends BaseCountdownFragment<SlicesViewModel, MainViewModel, SlicesBinding> {
    public static final int COUNTER = 0;
    /**
     * Gates answers: SlicesClickHandler kind 0 grades a tap only while this is true and clears it
     * after each one.
     */
    public boolean started;
    /**
     * A tapped number must equal this value to count as right.
     */
    public int targetValue;
    public ObjectAnimator pieAnimator;
    /**
     * Holds this screen's SlicesViewModel; provider kind 1 hands the fragment itself to the
     * lookup.
     */
    public final Lazy audioViewModel;
    /**
     * Holds MainViewModel; provider kind 0 hands owner.W() to the lookup instead of the fragment.
     */
    public final Lazy gameViewModel;
    public final ListAdapter adapter;

    public SlicesFragment() {
        FragmentProvider provider = new FragmentProvider(1, this);
        // NONE means Kotlin's lazy uses no locking, so each value must first be read on one
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        audioViewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, provider, 1));
        FragmentProvider sharedProvider = new FragmentProvider(0, this);
        gameViewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, sharedProvider, 0));
        // Taps reach SlicesClickHandler kind 0, which expects a Number argument.
        adapter = new ListAdapter(new SlicesClickHandler(this, 0), 6);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates fragment_slices_count without a parent, then looks up ten views in turn; the
        // first null ends the chain.
        View view = v().inflate(R.layout.fragment_slices_count, null, false);
        // Tracks the view being looked up so a missing one can be named in the error.
        int id = R.id.flField;
        FrameLayout flField = (FrameLayout) ViewFinder.findChild(view, R.id.flField);
        if (flField != null) {
            id = R.id.flFrame;
            FrameLayout flFrame = (FrameLayout) ViewFinder.findChild(view, R.id.flFrame);
            if (flFrame != null) {
                id = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChild(view, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.ivReload;
                    AppCompatImageView ivReload = (AppCompatImageView) ViewFinder.findChild(view, R.id.ivReload);
                    if (ivReload != null) {
                        id = R.id.llCircle;
                        // llCircle must exist even though the binding does not keep it.
                        if ((LinearLayout) ViewFinder.findChild(view, R.id.llCircle) != null) {
                            id = R.id.pieCircle;
                            PieCircleView pieCircle = (PieCircleView) ViewFinder.findChild(view, R.id.pieCircle);
                            if (pieCircle != null) {
                                id = R.id.rvNumbers;
                                RecyclerView rvNumbers = (RecyclerView) ViewFinder.findChild(view, R.id.rvNumbers);
                                if (rvNumbers != null) {
                                    id = R.id.tvCounter;
                                    AppCompatTextView tvCounter = (AppCompatTextView) ViewFinder.findChild(view,
                                            R.id.tvCounter);
                                    if (tvCounter != null) {
                                        id = R.id.tvDescr;
                                        AppCompatTextView tvDescr = (AppCompatTextView) ViewFinder.findChild(view,
                                                R.id.tvDescr);
                                        if (tvDescr != null) {
                                            id = R.id.tvStart;
                                            AppCompatTextView tvStart = (AppCompatTextView) ViewFinder.findChild(view,
                                                    R.id.tvStart);
                                            if (tvStart != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // root must be one.
                                                return new SlicesBinding((LinearLayout) view, flField, flFrame, ivBack,
                                                        ivReload, pieCircle, rvNumbers, tvCounter, tvDescr, tvStart);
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
        // Reached only after a failed lookup. id then names that view, for example R.id.pieCircle
        // if the pie view is missing, and the exception carries its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SlicesViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Starting from 0 lets the first nextSlice, run by the start click, show step 1.
        this.currentStep = 0;
        SlicesBinding slicesBinding = (SlicesBinding) this.binding;
        AppCompatImageView ivBack = slicesBinding.ivBack;
        ViewExtensions.setOnClick(ivBack, new SlicesClickHandler(this, 1));
        AppCompatImageView ivReload = slicesBinding.ivReload;
        ViewExtensions.setOnClick(ivReload, new SlicesClickHandler(this, 2));
        // The task total comes from the settings held by SlicesViewModel; kind 0 compares
        // currentStep with it to decide when the test ends.
        this.retryCount = ((PreferencesModel) ((SlicesViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        slicesBinding.tvCounter.setText(AppUtils.formatProgress("1/", this.retryCount));
        AppCompatTextView tvStart = slicesBinding.tvStart;
        ViewExtensions.setOnClick(tvStart, new SlicesClickHandler(this, 3));
        // Three columns; the layout manager is set before the adapter.
        slicesBinding.rvNumbers.setLayoutManager(new GridLayoutManager(u(), 3));
        ((SlicesBinding) this.binding).rvNumbers.setAdapter(this.adapter);
    }

    @Override
    public final void setUpObservers() {
        // Kind 4 falls to the handler's default branch, which opens a dialog for each notifyEvent
        // value.
        CoroutineUtils.collect(((MainViewModel) this.gameViewModel.getValue()).notifyEvent, this, new SlicesClickHandler(this, 4));
    }

    /**
     * Called by kind 0 once currentStep equals retryCount. Posts items, including any 2000 ms
     * penalties, as a SLICES_COUNT TestRecord on shareEvent.
     */
    public final void submitResult() {
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.SLICES_COUNT, null, null, 12));
    }

    /**
     * Runs for the start click and after each right answer except the last. flField goes through
     * ResetFrame.resetView before the step is counted, and the step is counted before the text is
     * written, so the first call shows 1 of retryCount. It then schedules a TaskAction through
     * scheduleDialog.
     */
    public final void nextSlice() {
        FrameLayout flField = ((SlicesBinding) this.binding).flField;
        ResetFrame.resetView(flField);
        this.currentStep++;
        SlicesBinding slicesBinding = (SlicesBinding) this.binding;
        String progress = Joiner.join(this.currentStep, "/", this.retryCount);
        slicesBinding.tvCounter.setText(progress);
        scheduleDialog(new TaskAction(this, 15));
    }
}
