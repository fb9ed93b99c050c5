/*
 * Runs a math exercise screen. It builds its binding from fragment_math, wires the back, reload
 * and start clicks to ButtonClickHandler, fills a two-column grid from an ItemAdapter and observes
 * notifyEvent. The step currentStep and the limit retryCount are inherited state. setUpViews
 * resets the step and reads the limit from settings, and each start click raises the step, redraws
 * the counter and schedules a task.
 */
package ui.exercise.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.binding.FragmentMathBinding;

import app.exercise2.ClickLambda;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import format.TextConcat;

import adapters.ItemAdapter;

import kotlin.LazyThreadSafetyMode;

import r1.a_2;

import app.main.MainViewModel;

import observers.CoroutineUtils;

import app.prefs.PreferencesModel;

import app.game2.TestRecord;

import app.handlers.TaskRunnable;

import text.Joiner;

import app.sidesheet.ViewExtensions;

import app.aims.LazyInitializer;
import app.tasks.OwnerProvider;

import views.ViewFinder;

public final class MathFragment extends BaseCountdownFragment<MathDataSource, MainViewModel, FragmentMathBinding> {
    public final ItemAdapter adapter;

    public boolean initialized;

    public final Lazy dataSource;
    public final Lazy viewModel;

    public MathFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(19, this);
        // NONE mode adds no locking, so each lazy must only be read from one thread. Each value is
        // created on the first getValue call.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.dataSource = ViewExtensions.createLazy(none, new LazyInitializer(this, ownerProvider, 19));
        OwnerProvider ownerProvider1 = new OwnerProvider(18, this);
        this.viewModel = ViewExtensions.createLazy(none, new LazyInitializer(this, ownerProvider1, 18));
        this.adapter = new ItemAdapter(new ClickLambda(this, 10), 6);
    }

    /**
     * Static so that ButtonClickHandler can advance the step. The step is raised before the label
     * is built. With retryCount 10, the first start click moves currentStep from 0 to 1 and builds
     * the label from 1, "/" and 10.
     */
    public static final void incrementCounter(MathFragment fragment) {
        fragment.currentStep++;
        FragmentMathBinding binding = (FragmentMathBinding) fragment.binding;
        String text = Joiner.join(fragment.currentStep, "/", fragment.retryCount);
        binding.tvCounter.setText(text);
        fragment.scheduleTask(new TaskRunnable(fragment, 24));
    }

    @Override
    public final a_2 createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_math, null, false);
        // i always holds the id being looked up. When a lookup fails, the nested ifs fall through
        // and the exception names the first missing view.
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.ivReload);
            if (appCompatImageView2 != null) {
                i = R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, R.id.rvItems);
                if (recyclerView != null) {
                    i = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.tvCounter);
                    if (appCompatTextView != null) {
                        i = R.id.tvDescription;
                        // tvDescription must exist, but it is only checked and not stored in the
                        // binding.
                        if (((AppCompatTextView) ViewFinder.findChildView(rootView, R.id.tvDescription)) != null) {
                            i = R.id.tvEquation;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.tvEquation);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvStart;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.tvStart);
                                if (appCompatTextView3 != null) {
                                    return new FragmentMathBinding((LinearLayout) rootView, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Reading the lazy here creates the MathDataSource on the first call.
        return (MathDataSource) dataSource.getValue();
    }

    @Override
    public final void setUpViews() {
        // The step restarts at 0 each time the views are set up, while the label shows 1 as the
        // current step.
        currentStep = 0;

        ViewExtensions.setOnClick(((FragmentMathBinding) binding).ivBack, new ButtonClickHandler(this, 0));
        ViewExtensions.setOnClick(((FragmentMathBinding) binding).ivReload, new ButtonClickHandler(this, 1));

        // The limit comes from the getTasksNumberLarge setting; for example, a setting of 10 gives
        // the label "1/10".
        retryCount = ((PreferencesModel) ((MathDataSource) dataSource.getValue()).getSettings()).getTasksNumberLarge();
        String text = TextConcat.concat("1/", retryCount);
        ((FragmentMathBinding) binding).tvCounter.setText(text);

        // tvStart uses action 2, which calls incrementCounter.
        ViewExtensions.setOnClick(((FragmentMathBinding) binding).tvStart, new ButtonClickHandler(this, 2));
        ((FragmentMathBinding) binding).rvItems.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ((FragmentMathBinding) binding).rvItems.setAdapter(adapter);
    }

    @Override
    public final void setUpObservers() {
        // Each notifyEvent value reaches ButtonClickHandler action 3, which ignores the value and
        // runs its work in this fragment through ViewExtensions.runInFragment.
        CoroutineUtils.observe(((MainViewModel) viewModel.getValue()).notifyEvent, this, new ButtonClickHandler(this, 3));
    }

    /**
     * Sends the inherited items with TestType.MATH, two null fields and the value 12 to
     * shareEvent.
     */
    public final void requestMathTest() {
        ((MainViewModel) viewModel.getValue()).shareEvent.post(new TestRecord(items, TestType.MATH, null, null, 12));
    }
}
