/*
 * Shows the starred tests as rows: updateTestList reads the favourites from the page view model's
 * settings, makes a TestModel per type with texts from TEXTS and the type's state, and refills the
 * adapter. Taps go to the activity's MainViewModel as menuOpenEvent (the model) or resultEvent
 * (its type); star taps go to ClickLambda 15. Rebuilds come from R(), from any bannerEvent or
 * progressEvent value, and from countEvent through ActionLambda. Both view models are made lazily
 * without locking on first read, so they must be read on the main thread while the fragment is
 * attached.
 */
package app.testlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.LinearRecyclerBinding;
import app.exercise2.ClickLambda;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.ActionLambda;
import app.ui.common.BaseFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

import coroutines.CoroutineUtils;

import java.util.ArrayList;
import java.util.EnumMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import primary.PrimaryFragment;

import ui.list.TestItemDelegate;
import utils.AppUtils;

/**
 * The favourites page of the menu (pager page 1): the starred tests, in the order they were
 * starred, with their state. A row opens its test or its history as on the test list; a star tap
 * un-stars the test and removes its row (ClickLambda 15). The page is rebuilt when it starts and
 * when a star or a result changes on the test list.
 */
public class TestListFragment extends BaseFragment<TestListViewModel, MainViewModel, LinearRecyclerBinding> implements PrimaryFragment {
    public static final int DEFAULT_POSITION = 0;

    /** Each test's title and description, as the test list shows them. */
    private static final EnumMap<TestType, int[]> TEXTS = new EnumMap<>(TestType.class);

    static {
        // Slot 0 is the title and slot 1 the description string. Every type that can be starred
        // needs an entry: a missing one makes TEXTS.get return null and updateTestList throw
        // NullPointerException at texts[0].
        TEXTS.put(TestType.CHANGE_COLOR, new int[] {R.string.color_change, R.string.color_change_message});
        TEXTS.put(TestType.FIND_NUMBER, new int[] {R.string.find_number, R.string.find_number_message});
        TEXTS.put(TestType.MOVING_BALL, new int[] {R.string.moving_figure, R.string.moving_figure_message});
        TEXTS.put(TestType.FIND_COLOR, new int[] {R.string.find_color, R.string.find_color_message});
        TEXTS.put(TestType.COLOR_MATCHING_TEXT, new int[] {R.string.color_matching_text, R.string.color_matching_text_message});
        TEXTS.put(TestType.CATCH_COLOR, new int[] {R.string.catch_color, R.string.catch_colors_message});
        TEXTS.put(TestType.MATH, new int[] {R.string.math, R.string.math_message});
        TEXTS.put(TestType.FIGURE_CHANGE, new int[] {R.string.figure_change, R.string.figure_change_message});
        TEXTS.put(TestType.SOUND, new int[] {R.string.sound, R.string.sound_message});
        TEXTS.put(TestType.SENSATION, new int[] {R.string.sensation, R.string.sensation_message});
        TEXTS.put(TestType.ZENRINEX_TABLE, new int[] {R.string.zenrinex, R.string.zenrinex_message});
        TEXTS.put(TestType.EYE_MEMORY, new int[] {R.string.visual_memory, R.string.visual_memory_message});
        TEXTS.put(TestType.LOT_BALLS, new int[] {R.string.lot_of_balls, R.string.lot_of_balls_message});
        TEXTS.put(TestType.SWIPE, new int[] {R.string.swipe_title, R.string.swipe_message});
        TEXTS.put(TestType.EXTRA_CELLS, new int[] {R.string.extra_cells, R.string.extra_cells_message});
        TEXTS.put(TestType.AIMING, new int[] {R.string.aiming, R.string.aiming_message});
        TEXTS.put(TestType.MEMORY, new int[] {R.string.memory, R.string.memory_message});
        TEXTS.put(TestType.PERIPHERAL_VISION, new int[] {R.string.p_vision, R.string.p_vision_message});
        TEXTS.put(TestType.LONGEST_LINE, new int[] {R.string.longest_line, R.string.longest_line_title});
        TEXTS.put(TestType.F1_SEMAFOR, new int[] {R.string.semafor, R.string.semafor_title});
        TEXTS.put(TestType.SPATIAL_IMAGINATION, new int[] {R.string.spatial, R.string.spatial_title});
        TEXTS.put(TestType.SIX_DOTS, new int[] {R.string.six_dots, R.string.six_dots_title});
        TEXTS.put(TestType.TAPPER, new int[] {R.string.tap_limit, R.string.tap_limit_title});
        TEXTS.put(TestType.EQUAL_NUMBER, new int[] {R.string.equal_number, R.string.equal_number_title});
        TEXTS.put(TestType.DOTS_COUNT, new int[] {R.string.dots_count, R.string.dots_count_title});
        TEXTS.put(TestType.SAME_SHAPES, new int[] {R.string.same_figures, R.string.same_figures_title});
        TEXTS.put(TestType.COLOR_FRAMES_COUNT, new int[] {R.string.color_frames_count, R.string.color_frames_count_title});
        TEXTS.put(TestType.FAST_CLICK, new int[] {R.string.fast_click, R.string.fast_click_title});
        TEXTS.put(TestType.MORE_100, new int[] {R.string.more_100, R.string.more_100_title});
        TEXTS.put(TestType.SHAKE, new int[] {R.string.shake, R.string.shake_title});
        TEXTS.put(TestType.NUMBERS_ORDER, new int[] {R.string.numbers_order, R.string.numbers_order_title});
        TEXTS.put(TestType.NUMBER_SELECTION, new int[] {R.string.number_selection, R.string.number_selection_comment});
        TEXTS.put(TestType.SWIPE_2, new int[] {R.string.swipe_title_2, R.string.swipe_message_2});
        TEXTS.put(TestType.CHANGE_COLOR_2, new int[] {R.string.change_color_2, R.string.change_color_2_message});
        TEXTS.put(TestType.ROTATION, new int[] {R.string.rotation, R.string.rotation_comment});
        TEXTS.put(TestType.VOLUME_CLICK, new int[] {R.string.volume_click, R.string.volume_click_comment});
        TEXTS.put(TestType.ASCENDING_NUMBERS, new int[] {R.string.ascending_numbers, R.string.ascending_numbers_comment});
        TEXTS.put(TestType.DOTS_COUNT_2, new int[] {R.string.dots_count_2, R.string.dots_count_2_comment});
        TEXTS.put(TestType.DETECT_DIRECTION, new int[] {R.string.detect_direction, R.string.detect_direction_comment});
        TEXTS.put(TestType.MEMORY_MATRIX, new int[] {R.string.memory_matrix, R.string.memory_matrix_comment});
        TEXTS.put(TestType.ROCK_PAPER_SCISSORS, new int[] {R.string.rock_paper_scissors, R.string.rock_paper_scissors_comment});
        TEXTS.put(TestType.NEW_IMAGE, new int[] {R.string.new_image, R.string.new_image_comment});
        TEXTS.put(TestType.FORM_DETECTION, new int[] {R.string.form_detection, R.string.form_detection_comment});
        TEXTS.put(TestType.COMBO, new int[] {R.string.combo, R.string.combo_comment});
        TEXTS.put(TestType.MATH_2, new int[] {R.string.math_2, R.string.math_2_comment});
        TEXTS.put(TestType.MOVING_NUMBERS, new int[] {R.string.moving_numbers, R.string.moving_numbers_comment});
        TEXTS.put(TestType.EQUAL_PATTERN, new int[] {R.string.equal_pattern, R.string.equal_pattern_comment});
        TEXTS.put(TestType.TWO_SIDES, new int[] {R.string.two_sides, R.string.two_sides_comment});
        TEXTS.put(TestType.FALLING_BALLS, new int[] {R.string.falling_balls, R.string.falling_balls_comment});
        TEXTS.put(TestType.JUMPING_MATH, new int[] {R.string.jumping_math, R.string.jumping_math_comment});
        TEXTS.put(TestType.SLICES_COUNT, new int[] {R.string.pieces_count, R.string.pieces_count_comment});
        TEXTS.put(TestType.REVERSE_TIMER, new int[] {R.string.reverse_timer, R.string.reverse_timer_comment});
        TEXTS.put(TestType.MIRRORING, new int[] {R.string.mirroring, R.string.mirroring_comment});
    }

    /** This page's own view model (read from the main thread only). */
    public final Lazy testTypeViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE,
            () -> AppUtils.getViewModel(this, TestListViewModel.class));
    /** The activity's shared view model, whose events MainActivity handles. */
    public final Lazy listViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE,
            () -> AppUtils.getViewModel(requireActivity(), MainViewModel.class));
    /**
     * TestItemDelegate takes its callbacks by position, so swapping the first two would swap which
     * event a tap raises. Posting through the shared view model leaves opening the test or its
     * history to the activity.
     */
    public final TestItemDelegate adapter = new TestItemDelegate(
            model -> {
                getListViewModel().menuOpenEvent.setValue(model);
                return Unit.INSTANCE;
            },
            model -> {
                // The delegate hands the row over as Object; only its TestType is passed on, not
                // the whole model as for menuOpenEvent.
                getListViewModel().resultEvent.setValue(((TestModel) model).getType());
                return Unit.INSTANCE;
            },
            new ClickLambda(this, 15));

    /**
     * The first call creates the view model with this fragment as owner through
     * AppUtils.getViewModel; later calls return the same one.
     */
    public final TestListViewModel getTestTypeViewModel() {
        return (TestListViewModel) this.testTypeViewModel.getValue();
    }

    /**
     * Uses requireActivity, so a first read before the fragment is attached throws
     * IllegalStateException; the model is owned by the activity rather than this page.
     */
    public final MainViewModel getListViewModel() {
        return (MainViewModel) this.listViewModel.getValue();
    }

    @Override
    public final void R() {
        // c0 is an inherited flag raised before the rows are rebuilt at once; updateTestList
        // itself does not read it.
        c0 = true;
        updateTestList();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the root gets no container layout params
        // here.
        View view = v().inflate(R.layout.fragment_test_list, null, false);
        RecyclerView rvTests = ViewBindings.findChildViewById(view, R.id.rvTests);
        // A layout without rvTests fails at once with the missing ID's resource name, as generated
        // view binding does, rather than later on a null view.
        if (rvTests == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvTests)));
        }
        // The cast requires fragment_test_list's root to be a LinearLayout.
        return new LinearRecyclerBinding((LinearLayout) view, rvTests);
    }

    @Override
    public final void setUpViews() {
        // LinearLayoutManager defaults to a vertical list; the adapter is the field created with
        // the fragment, so it keeps its items when the view is re-created.
        this.binding.rvTests.setLayoutManager(new LinearLayoutManager(Z()));
        this.binding.rvTests.setAdapter(this.adapter);
    }

    @Override
    public final void setUpObservers() {
        // A star toggled on the test list, or a new result, changes the rows here.
        CoroutineUtils.observe(getListViewModel().bannerEvent, this, changed -> {
            // The emitted value is ignored; any emission rebuilds the whole list.
            updateTestList();
            return Unit.INSTANCE;
        });
        // Same for progressEvent: a new result refreshes each row's state.
        CoroutineUtils.observe(getListViewModel().progressEvent, this, changed -> {
            updateTestList();
            return Unit.INSTANCE;
        });
        CoroutineUtils.observe(getListViewModel().countEvent, this, flag -> {
            // postAction runs ActionLambda kind 2 on the UI thread only while the fragment is
            // added and has a view; otherwise the value is dropped.
            ViewExtensions.postAction(this, new ActionLambda(flag, 2, this));
            return Unit.INSTANCE;
        });
    }

    /** A true countEvent (ActionLambda kind 2) rebuilds the page. */
    @Override
    public final void handleTrigger() {
        updateTestList();
    }

    /** Rebuilds the rows from the stored favourites. */
    public final void updateTestList() {
        // Rows are built in a new list first, so the adapter's items are touched only in the final
        // clear, addAll and c() steps. Order follows getFavorites; no favourites leave the page
        // with no rows.
        TestListViewModel viewModel = getTestTypeViewModel();
        ArrayList<TestModel> rows = new ArrayList<>();
        for (TestType type : ((PreferencesModel) viewModel.getSettings()).getFavorites()) {
            int[] texts = TEXTS.get(type);
            // For favourites [MATH, SWIPE] this makes two rows, titled R.string.math and
            // R.string.swipe_title with their messages, each with the state the view model reports
            // for its type.
            rows.add(new TestModel(getString(texts[0]), getString(texts[1]), type, viewModel.getTestState(type), true));
        }
        // The list object is changed in place, not replaced, so the adapter keeps the same
        // reference; c() is called once after both steps.
        this.adapter.items.clear();
        this.adapter.items.addAll(rows);
        this.adapter.c();
    }
}
