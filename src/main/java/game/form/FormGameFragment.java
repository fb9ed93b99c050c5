/*
 * Runs the figure-detection reaction test: a figure is shown and the player picks the matching one
 * from a three-column grid, with each response time or wrong-pick penalty appended to items until
 * the last round posts a TestRecord. The constructor builds the nine-figure list and the
 * FigureAdapter, whose item clicks go to FormTapListener code 0. setUpViews hides the grid,
 * attaches the adapter, wires back, reload and start, and sets the round count from settings.
 * nextRound hides the start and description texts and schedules a TaskRunnable. Picks are judged
 * against lastFigure, and updateCounter is the only shown code that advances currentStep.
 */
package game.form;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FigureAdapter;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import coroutines.CoroutineUtils;

import databinding.FormGameBinding;

import app.sidesheet.ViewExtensions;

import app.menu.IconItem;

import app.handlers.TaskRunnable;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.game2.TestRecord;

import util.AppUtils;

public final class FormGameFragment extends BaseCountdownFragment<FormGameViewModel, MainViewModel, FormGameBinding> {

    public static final int DEFAULT_VALUE;
    public final FigureAdapter figureAdapter;
    /**
     * Nine IconItems with index 1 to 9, each tied to the matching ic_form drawable; picks are
     * compared by index, so the indexes must stay unique.
     */
    public final ArrayList figures;
    /**
     * Lazily yields this screen's FormGameViewModel (see getViewModel) with its SoundPlayer; NONE
     * mode adds no synchronisation.
     */
    public final kotlin.Lazy audioViewModel;
    /**
     * Lazily yields the shared MainViewModel used for the back, purchase, reload, share and notify
     * events.
     */
    public final kotlin.Lazy gameViewModel;
    /**
     * The figure a pick is compared with; while it is null, every pick counts as wrong.
     */
    public IconItem lastFigure;
    /**
     * A pick is handled only while this is true, and FormTapListener clears it on the first pick,
     * so one answer is taken each time it is set.
     */
    public boolean touchLocked;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * No view is touched here; the adapter built below is attached to the grid in setUpViews.
     */
    public FormGameFragment() {
        super();
        FragmentProvider audioViewProvider = new FragmentProvider(11, this);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        LazyInitializer audioLazy = new LazyInitializer(this, audioViewProvider, 11);
        this.audioViewModel = ViewExtensions.lazy(threadSafetyMode, audioLazy);

        FragmentProvider gameViewProvider = new FragmentProvider(10, this);
        LazyInitializer gameLazy = new LazyInitializer(this, gameViewProvider, 10);
        this.gameViewModel = ViewExtensions.lazy(threadSafetyMode, gameLazy);

        // Each IconItem pairs a 1-based index with its drawable; the index, not the drawable,
        // decides a match.
        IconItem icon1 = new IconItem();
        icon1.index = 1;
        icon1.iconRes = R.drawable.ic_form_1;

        IconItem icon2 = new IconItem();
        icon2.index = 2;
        icon2.iconRes = R.drawable.ic_form_2;

        IconItem icon3 = new IconItem();
        icon3.index = 3;
        icon3.iconRes = R.drawable.ic_form_3;

        IconItem icon4 = new IconItem();
        icon4.index = 4;
        icon4.iconRes = R.drawable.ic_form_4;

        IconItem icon5 = new IconItem();
        icon5.index = 5;
        icon5.iconRes = R.drawable.ic_form_5;

        IconItem icon6 = new IconItem();
        icon6.index = 6;
        icon6.iconRes = R.drawable.ic_form_6;

        IconItem icon7 = new IconItem();
        icon7.index = 7;
        icon7.iconRes = R.drawable.ic_form_7;

        IconItem icon8 = new IconItem();
        icon8.index = 8;
        icon8.iconRes = R.drawable.ic_form_8;

        IconItem icon9 = new IconItem();
        icon9.index = 9;
        icon9.iconRes = R.drawable.ic_form_9;

        ArrayList initialIcons = ViewExtensions.asList(new IconItem[]{icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9});
        this.figures = initialIcons;

        FormTapListener adapterClickHandler = new FormTapListener(this, 0);
        // Adapter item clicks run FormTapListener code 0 with the clicked IconItem.
        this.figureAdapter = new FigureAdapter(adapterClickHandler, 1);
    }

    /**
     * Used by the start button and after each correct pick. It queues TaskRunnable code 20 through
     * scheduleRound and leaves currentStep and the counter unchanged.
     */
    public static final void nextRound(FormGameFragment formGameFragment) {
        r1.a_2 viewBinding = formGameFragment.binding;
        ((FormGameBinding) viewBinding).tvStart.setVisibility(View.GONE);

        viewBinding = formGameFragment.binding;
        ((FormGameBinding) viewBinding).tvDescrFigure.setVisibility(View.GONE);

        formGameFragment.scheduleRound(new TaskRunnable(formGameFragment, 20));
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated with no parent; the root must be a LinearLayout for the cast below. Each
        // required child is looked up by id, and a missing one throws a NullPointerException
        // naming that id's resource.
        View rootView = v().inflate(R.layout.fragment_form_detection, null, false);

        int id = R.id.ivBack;
        View ivBackView = qe.k_2.j(rootView, id);
        if (ivBackView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        AppCompatImageView ivBack = (AppCompatImageView) ivBackView;

        id = R.id.ivFigure;
        AppCompatImageView ivFigure = (AppCompatImageView) qe.k_2.j(rootView, id);
        if (ivFigure == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = R.id.ivReload;
        View ivReloadView = qe.k_2.j(rootView, id);
        if (ivReloadView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        AppCompatImageView ivReload = (AppCompatImageView) ivReloadView;

        id = R.id.rvFigure;
        View rvFigureView = qe.k_2.j(rootView, id);
        if (rvFigureView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        RecyclerView rvFigure = (RecyclerView) rvFigureView;

        id = R.id.tvCounter;
        View tvCounterView = qe.k_2.j(rootView, id);
        if (tvCounterView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        AppCompatTextView tvCounter = (AppCompatTextView) tvCounterView;

        id = R.id.tvDescrFigure;
        View tvDescrFigureView = qe.k_2.j(rootView, id);
        if (tvDescrFigureView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        AppCompatTextView tvDescrFigure = (AppCompatTextView) tvDescrFigureView;

        id = R.id.tvStart;
        View tvStartView = qe.k_2.j(rootView, id);
        if (tvStartView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        AppCompatTextView tvStart = (AppCompatTextView) tvStartView;

        return new FormGameBinding((LinearLayout) rootView, ivBack, ivFigure, ivReload, rvFigure, tvCounter, tvDescrFigure, tvStart);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The base class gets this screen's own view model, not the shared MainViewModel.
        return (FormGameViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        r1.a_2 viewBinding = this.binding;
        View rvFigure = ((FormGameBinding) viewBinding).rvFigure;
        // The grid starts hidden (GONE) and is not shown here.
        rvFigure.setVisibility(View.GONE);
        // currentStep restarts at 0 on each setup; items is not cleared here.
        this.currentStep = 0;

        viewBinding = this.binding;
        FormGameBinding formGameBinding = (FormGameBinding) viewBinding;
        Context context = u();
        int columns = 3;
        // Three figures per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
        formGameBinding.rvFigure.setLayoutManager(layoutManager);

        viewBinding = this.binding;
        RecyclerView rvFigure2 = ((FormGameBinding) viewBinding).rvFigure;
        FigureAdapter adapter = this.figureAdapter;
        rvFigure2.setAdapter(adapter);

        viewBinding = this.binding;
        AppCompatImageView ivBack = ((FormGameBinding) viewBinding).ivBack;
        FormTapListener backAction = new FormTapListener(this, 1);
        ViewExtensions.setOnClick(ivBack, backAction);

        viewBinding = this.binding;
        AppCompatImageView ivReload = ((FormGameBinding) viewBinding).ivReload;
        FormTapListener reloadAction = new FormTapListener(this, 2);
        ViewExtensions.setOnClick(ivReload, reloadAction);

        // The round count comes from the large-task setting; the last round is the one where
        // currentStep equals retryCount.
        int tasksNumberLarge = ((PreferencesModel) ((FormGameViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        this.retryCount = tasksNumberLarge;

        // updateCounter(true) writes "1/" plus retryCount without moving currentStep; the
        // formatted text set just below then replaces it.
        this.updateCounter(true);

        viewBinding = this.binding;
        FormGameBinding formGameBinding2 = (FormGameBinding) viewBinding;
        String counterText = AppUtils.formatCounter("1/", tasksNumberLarge);
        formGameBinding2.tvCounter.setText(counterText);

        viewBinding = this.binding;
        AppCompatTextView tvStart = ((FormGameBinding) viewBinding).tvStart;
        FormTapListener startAction = new FormTapListener(this, 3);
        ViewExtensions.setOnClick(tvStart, startAction);
    }

    @Override
    public final void setUpObservers() {
        // Case 4 runs when notifyEvent fires for this fragment.
        FormTapListener lifecycleAction = new FormTapListener(this, 4);
        CoroutineUtils.observe(((MainViewModel) this.gameViewModel.getValue()).notifyEvent, this, lifecycleAction);
    }

    public final void showResult() {
        // Posts all entries of items, times and 1500 ms penalties alike, tagged FORM_DETECTION, to
        // shareEvent.
        ArrayList results = this.items;
        TestType type = TestType.FORM_DETECTION;
        TestRecord record = new TestRecord(results, type, null, null, 12);
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.setValue(record);
    }

    /**
     * With first true, shows "1/" and retryCount and leaves currentStep alone. Otherwise it
     * increments currentStep before showing it, so currentStep 2 with retryCount 5 gives "3/5".
     */
    public final void updateCounter(boolean first) {
        r1.a_2 viewBinding;
        AppCompatTextView tvCounter;
        String counterText;
        if (!first) {
            this.currentStep++;
            viewBinding = this.binding;
            tvCounter = ((FormGameBinding) viewBinding).tvCounter;
            counterText = this.currentStep + "/" + this.retryCount;
            tvCounter.setText(counterText);
        } else {
            viewBinding = this.binding;
            tvCounter = ((FormGameBinding) viewBinding).tvCounter;
            counterText = "1/" + this.retryCount;
            tvCounter.setText(counterText);
        }
    }
}
