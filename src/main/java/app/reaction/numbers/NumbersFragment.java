/*
 * Runs the numbers test screen on BaseCountdownFragment. It inflates and checks the layout, wires
 * ivBack, ivReload and tvStart to NumbersClickHandler kinds 0, 1 and 2, and fills a two-column
 * grid from the adapter. The step counter and the task total read from settings drive the progress
 * text, and nextQuestion moves that counter on and schedules the next task. submitResult posts the
 * collected items to MainViewModel, and that view model's notifyEvent is observed to open a
 * dialog.
 */
package app.reaction.numbers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import app.exercise2.ClickLambda;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import coroutines.CoroutineUtils;

import app.sidesheet.ViewExtensions;

import app.handlers.TaskRunnable;

import adapters.ItemAdapter;

import kotlin.LazyThreadSafetyMode;

import app.binding.math2.NumbersBinding;

import app.main.MainViewModel;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.game2.TestRecord;

import kotlin.Lazy;

import app.prefs.PreferencesModel;

import text.Joiner;

import utils.AppUtils;

import views.ViewFinder;

public final class NumbersFragment extends BaseCountdownFragment<NumbersViewModel, MainViewModel, NumbersBinding> {
    public boolean started;
    /**
     * Holds this screen's NumbersViewModel, as the cast in getViewModel shows; it is created on
     * the first getValue().
     */
    public final Lazy audioViewModel;
    /**
     * Holds the MainViewModel that takes the back, purchase and share events and supplies
     * notifyEvent.
     */
    public final Lazy gameViewModel;
    public final ItemAdapter adapter;

    public NumbersFragment() {
        FragmentProvider provider = new FragmentProvider(21, this);
        // NONE skips Kotlin's lazy locking, so each view model must first be read from a single
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        audioViewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, provider, 21));
        FragmentProvider sharedProvider = new FragmentProvider(20, this);
        gameViewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, sharedProvider, 20));
        adapter = new ItemAdapter(new ClickLambda(this, 11), 6);
    }

    /**
     * Static so NumbersClickHandler can call it for the start click. The step is counted before
     * the text is written, so the first call after setUpViews moves currentStep from 0 to 1; with
     * 10 tasks the text is built from 1, "/" and 10.
     */
    public static final void nextQuestion(NumbersFragment fragment) {
        fragment.currentStep++;
        NumbersBinding binding = (NumbersBinding) fragment.binding;
        String progress = Joiner.join(fragment.currentStep, "/", fragment.retryCount);
        binding.tvCounter.setText(progress);
        fragment.scheduleDialog(new TaskRunnable(fragment, 25));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates fragment_math_2 without a parent, then looks up each required view in turn; the
        // first null ends the chain.
        View view = v().inflate(R.layout.fragment_math_2, null, false);
        // Tracks the view being looked up so a missing one can be named in the error.
        int id = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChild(view, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) ViewFinder.findChild(view, R.id.ivReload);
            if (ivReload != null) {
                id = R.id.rvItems;
                RecyclerView rvItems = (RecyclerView) ViewFinder.findChild(view, R.id.rvItems);
                if (rvItems != null) {
                    id = R.id.tvCounter;
                    AppCompatTextView tvCounter = (AppCompatTextView) ViewFinder.findChild(view, R.id.tvCounter);
                    if (tvCounter != null) {
                        id = R.id.tvDescription;
                        // tvDescription must exist even though the binding does not keep it.
                        if ((AppCompatTextView) ViewFinder.findChild(view, R.id.tvDescription) != null) {
                            id = R.id.tvEquation;
                            AppCompatTextView tvEquation = (AppCompatTextView) ViewFinder.findChild(view,
                                    R.id.tvEquation);
                            if (tvEquation != null) {
                                id = R.id.tvStart;
                                AppCompatTextView tvStart = (AppCompatTextView) ViewFinder.findChild(view,
                                        R.id.tvStart);
                                if (tvStart != null) {
                                    // The root is cast to LinearLayout, so the layout's root must
                                    // be one.
                                    return new NumbersBinding((LinearLayout) view, ivBack, ivReload, rvItems,
                                            tvCounter, tvEquation, tvStart);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. id still names that view, for example
        // R.id.rvItems if the grid is missing, and its resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (NumbersViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        this.currentStep = 0;
        NumbersBinding numbersBinding = (NumbersBinding) this.binding;
        AppCompatImageView ivBack = numbersBinding.ivBack;
        ViewExtensions.setOnClick(ivBack, new NumbersClickHandler(this, 0));
        AppCompatImageView ivReload = numbersBinding.ivReload;
        ViewExtensions.setOnClick(ivReload, new NumbersClickHandler(this, 1));
        // The task total comes from the settings held by NumbersViewModel and is the right-hand
        // number of the counter text.
        this.retryCount = ((PreferencesModel) ((NumbersViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        numbersBinding.tvCounter.setText(AppUtils.formatProgress("1/", this.retryCount));
        AppCompatTextView tvStart = numbersBinding.tvStart;
        ViewExtensions.setOnClick(tvStart, new NumbersClickHandler(this, 2));
        // Two columns; the layout manager is set before the adapter is attached.
        numbersBinding.rvItems.setLayoutManager(new GridLayoutManager(u(), 2));
        ((NumbersBinding) this.binding).rvItems.setAdapter(this.adapter);
    }

    @Override
    public final void setUpObservers() {
        // Kind 3 falls to the handler's default branch, which opens a dialog for each notifyEvent
        // value; this fragment is passed as the collector's owner.
        CoroutineUtils.collect(((MainViewModel) this.gameViewModel.getValue()).notifyEvent, this, new NumbersClickHandler(this, 3));
    }

    /**
     * Packs the items gathered during the test into a TestRecord of type MATH_2 and posts it on
     * shareEvent.
     */
    public final void submitResult() {
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.post(new TestRecord(this.items, TestType.MATH_2, null, null, 12));
    }
}
