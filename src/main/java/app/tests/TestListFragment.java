/*
 * Shows a list of 53 tests, one row per TestType, built from string resources plus a state and a
 * favorite flag that TestViewModel reads from stored preferences. createBinding inflates a
 * LinearLayout that holds the RecyclerView rvTests. setUpViews gives that view a
 * LinearLayoutManager and the single adapter made in the constructor, and setUpObservers hands
 * four MainViewModel events to TestLambda handlers. All row building happens in loadTests, which
 * both R and handleTrigger call; each call rereads state and favorites for every test and replaces
 * the adapter's whole contents. Both view models come from kotlin.Lazy fields and are built on
 * first use.
 */
package app.tests;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

import d8.AppUtils;

import app.main.MainViewModel;

import ui.list.TestItemDelegate;

import app.exercise2.ClickLambda;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import w8.CoroutineUtils;

import app.ui.common.BaseFragment;

import app.binding.LinearRecyclerBinding;

import app.reaction.slices.FragmentProvider;

import app.reaction.slices.LazyBody;

import secondary.SecondaryFragment;

/**
 * The three type arguments tie the inherited base to this screen: TestViewModel answers the
 * per-test questions in loadTests, MainViewModel owns the events read in setUpObservers, and
 * LinearRecyclerBinding is what createBinding returns and what setUpViews casts this.binding to.
 */
public final class TestListFragment extends BaseFragment<TestViewModel, MainViewModel, LinearRecyclerBinding> implements SecondaryFragment {

    public static final int DEFAULT_VALUE = 0;
    /** Read by the list's callbacks (TestLambda, ClickLambda) before they reload it. */
    public static final int INITIAL_POSITION = 0;

    /**
     * Built once, on the first getTestViewModel call. loadTests then calls that getter twice per
     * row, 106 times a load, and gets the same cached instance back each time.
     */
    public final kotlin.Lazy testViewModel;
    /**
     * Read only through getMainViewModel, whose only callers in this class are the four statements
     * in setUpObservers.
     */
    public final kotlin.Lazy mainViewModel;
    /**
     * One adapter instance lives as long as the fragment. loadTests swaps its items rather than
     * creating a new adapter, so the RecyclerView wired in setUpViews keeps pointing at the
     * current rows.
     */
    public final TestItemDelegate adapter;

    public TestListFragment() {
        // LazyThreadSafetyMode.NONE leaves the initializer unsynchronized, so the first getValue
        // on each field must not happen from two threads at once.
        testViewModel = e8.a_2.H(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentProvider(29, this), 29));
        mainViewModel = e8.a_2.H(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentProvider(28, this), 28));
        // The adapter gets three callbacks bound to this fragment: TestLambda kinds 0 and 1 and
        // ClickLambda kind 16. setUpObservers uses TestLambda kinds 2 to 5, so every kind from 0
        // to 5 is already taken in this class.
        adapter = new TestItemDelegate(new TestLambda(this, 0), new TestLambda(this, 1), new ClickLambda(this, 16));
    }

    /**
     * Sets c0 to true before rebuilding, so c0 already holds true while loadTests runs and every
     * row is reread from current preferences.
     */
    @Override
    public final void R() {
        c0 = true;
        loadTests();
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated with a null parent and attachToRoot false, so the view comes back detached and
        // the binding below holds it as its root.
        View view = v().inflate(R.layout.fragment_test_list, null, false);
        int i = R.id.rvTests;
        // The lookup can return null when the layout lacks rvTests; the check below turns that
        // case into an exception that names the missing view, rather than a failure later when the
        // view is used.
        RecyclerView view2 = (RecyclerView) k_2.j(view, i);
        if (view2 != null) {
            // The root cast requires fragment_test_list to have a LinearLayout as its root
            // element; any other root type throws ClassCastException here.
            return new LinearRecyclerBinding((LinearLayout) view, view2);
        }
        // getResourceName gives the full package:type/entry form, so the message ends with the
        // qualified name of rvTests rather than the bare number held in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setUpViews() {
        Z();
        // A LinearLayoutManager built this way uses its default vertical orientation, so rows
        // stack one below another.
        LinearLayoutManager manager = new LinearLayoutManager(Z());
        // this.binding is the inherited field; this cast and the one two statements below both
        // require it to hold the LinearRecyclerBinding built by createBinding, or they throw
        // ClassCastException.
        LinearRecyclerBinding binding = (LinearRecyclerBinding) this.binding;
        binding.rvTests.setLayoutManager(manager);
        LinearRecyclerBinding binding2 = (LinearRecyclerBinding) this.binding;
        // The same adapter object later receives its rows in loadTests, so rebuilding the list
        // never needs another setAdapter call.
        binding2.rvTests.setAdapter(adapter);
    }

    /**
     * Each event is passed with this fragment and its own TestLambda kind: 2 for adEvent, 3 for
     * countEvent, 4 for progressEvent and 5 for dialogEvent. The kind is the only argument that
     * differs between the four handlers.
     */
    @Override
    public final void setUpObservers() {
        CoroutineUtils.m(getMainViewModel().adEvent, this, new TestLambda(this, 2));
        CoroutineUtils.m(getMainViewModel().countEvent, this, new TestLambda(this, 3));
        CoroutineUtils.m(getMainViewModel().progressEvent, this, new TestLambda(this, 4));
        CoroutineUtils.m(getMainViewModel().dialogEvent, this, new TestLambda(this, 5));
    }

    /**
     * The first call runs the initializer set up in the constructor, and later calls return the
     * cached MainViewModel.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /**
     * Follows the same lazy pattern as getMainViewModel; loadTests calls it twice for each of the
     * 53 rows.
     */
    public final TestViewModel getTestViewModel() {
        return (TestViewModel) testViewModel.getValue();
    }

    /** A true countEvent (ActionLambda kind 3) reloads the list. */
    @Override
    public final void handleTrigger() {
        // Does the same rebuild as R but leaves c0 untouched; each call replaces all 53 rows
        // rather than adding to them.
        loadTests();
    }

    /**
     * Builds one TestModel per test from five arguments: the title string; a second string that
     * AppUtils.k returns from the title, a message resource id and two literal expression strings;
     * the TestType; the state from getTestState; and the favorites flag from isAvailable. Each
     * call rereads these from current preferences, so a change in state or favorites shows only
     * after the next call.
     */
    public final void loadTests() {
        // The length must equal the number of rows assigned below: 53, for indices 0 to 52. Adding
        // a test means raising this length and assigning the new last index; otherwise the extra
        // slot stays null.
        TestModel[] items = new TestModel[53];
        // Shared by every row. Each assignment inside an argument list sets it before AppUtils.k
        // in the same list reads it, because Java evaluates arguments left to right.
        String title;

        // The literal strings passed to AppUtils.k spell out the same resources as the ids beside
        // them; keep each pair matching when a row is edited or copied.
        items[0] = new TestModel(
            title = z(R.string.color_change),
            AppUtils.k(title, "getString(R.string.color_change)", this, R.string.color_change_message, "getString(R.string.color_change_message)"),
            TestType.CHANGE_COLOR,
            getTestViewModel().getTestState(TestType.CHANGE_COLOR),
            getTestViewModel().isAvailable(TestType.CHANGE_COLOR)
            );
        items[1] = new TestModel(
            title = z(R.string.find_number),
            AppUtils.k(title, "getString(R.string.find_number)", this, R.string.find_number_message, "getString(R.string.find_number_message)"),
            TestType.FIND_NUMBER,
            getTestViewModel().getTestState(TestType.FIND_NUMBER),
            getTestViewModel().isAvailable(TestType.FIND_NUMBER)
            );
        // String ids and TestType names do not always share a stem, as with moving_figure and
        // MOVING_BALL here, so search by TestType to find a test's row.
        items[2] = new TestModel(
            title = z(R.string.moving_figure),
            AppUtils.k(title, "getString(R.string.moving_figure)", this, R.string.moving_figure_message, "getString(R.string.moving_figure_message)"),
            TestType.MOVING_BALL,
            getTestViewModel().getTestState(TestType.MOVING_BALL),
            getTestViewModel().isAvailable(TestType.MOVING_BALL));
        items[3] = new TestModel(
            title = z(R.string.find_color),
            AppUtils.k(title, "getString(R.string.find_color)", this, R.string.find_color_message, "getString(R.string.find_color_message)"),
            TestType.FIND_COLOR,
            getTestViewModel().getTestState(TestType.FIND_COLOR),
            getTestViewModel().isAvailable(TestType.FIND_COLOR)
        );
        items[4] = new TestModel(
            title = z(R.string.color_matching_text),
            AppUtils.k(title, "getString(R.string.color_matching_text)", this, R.string.color_matching_text_message, "getString(R.string.color_matching_text_message)"),
            TestType.COLOR_MATCHING_TEXT,
            getTestViewModel().getTestState(TestType.COLOR_MATCHING_TEXT),
            getTestViewModel().isAvailable(TestType.COLOR_MATCHING_TEXT)
        );
        // The title id is catch_color but the message id is catch_colors_message; both are used as
        // they stand.
        items[5] = new TestModel(
            title = z(R.string.catch_color),
            AppUtils.k(title, "getString(R.string.catch_color)", this, R.string.catch_colors_message, "getString(R.string.catch_colors_message)"),
            TestType.CATCH_COLOR,
            getTestViewModel().getTestState(TestType.CATCH_COLOR),
            getTestViewModel().isAvailable(TestType.CATCH_COLOR)
        );
        items[6] = new TestModel(
            title = z(R.string.math),
            AppUtils.k(title, "getString(R.string.math)", this, R.string.math_message, "getString(R.string.math_message)"),
            TestType.MATH,
            getTestViewModel().getTestState(TestType.MATH),
            getTestViewModel().isAvailable(TestType.MATH)
        );
        items[7] = new TestModel(
            title = z(R.string.figure_change),
            AppUtils.k(title, "getString(R.string.figure_change)", this, R.string.figure_change_message, "getString(R.string.figure_change_message)"),
            TestType.FIGURE_CHANGE,
            getTestViewModel().getTestState(TestType.FIGURE_CHANGE),
            getTestViewModel().isAvailable(TestType.FIGURE_CHANGE)
        );
        items[8] = new TestModel(
            title = z(R.string.sound),
            AppUtils.k(title, "getString(R.string.sound)", this, R.string.sound_message, "getString(R.string.sound_message)"),
            TestType.SOUND,
            getTestViewModel().getTestState(TestType.SOUND),
            getTestViewModel().isAvailable(TestType.SOUND)
        );
        items[9] = new TestModel(
            title = z(R.string.sensation),
            AppUtils.k(title, "getString(R.string.sensation)", this, R.string.sensation_message, "getString(R.string.sensation_message)"),
            TestType.SENSATION,
            getTestViewModel().getTestState(TestType.SENSATION),
            getTestViewModel().isAvailable(TestType.SENSATION)
        );
        // zenrinex maps to ZENRINEX_TABLE, and the enum constant is what getTestState and
        // isAvailable are asked about.
        items[10] = new TestModel(
            title = z(R.string.zenrinex),
            AppUtils.k(title, "getString(R.string.zenrinex)", this, R.string.zenrinex_message, "getString(R.string.zenrinex_message)"),
            TestType.ZENRINEX_TABLE,
            getTestViewModel().getTestState(TestType.ZENRINEX_TABLE),
            getTestViewModel().isAvailable(TestType.ZENRINEX_TABLE)
        );
        // visual_memory maps to EYE_MEMORY, which is a different constant from MEMORY at index 16
        // and MEMORY_MATRIX at index 39. Each TestType appears exactly once across the 53 rows.
        items[11] = new TestModel(
            title = z(R.string.visual_memory),
            AppUtils.k(title, "getString(R.string.visual_memory)", this, R.string.visual_memory_message, "getString(R.string.visual_memory_message)"),
            TestType.EYE_MEMORY,
            getTestViewModel().getTestState(TestType.EYE_MEMORY),
            getTestViewModel().isAvailable(TestType.EYE_MEMORY)
        );
        items[12] = new TestModel(
            title = z(R.string.lot_of_balls),
            AppUtils.k(title, "getString(R.string.lot_of_balls)", this, R.string.lot_of_balls_message, "getString(R.string.lot_of_balls_message)"),
            TestType.LOT_BALLS,
            getTestViewModel().getTestState(TestType.LOT_BALLS),
            getTestViewModel().isAvailable(TestType.LOT_BALLS)
        );
        items[13] = new TestModel(
            title = z(R.string.swipe_title),
            AppUtils.k(title, "getString(R.string.swipe_title)", this, R.string.swipe_message, "getString(R.string.swipe_message)"),
            TestType.SWIPE,
            getTestViewModel().getTestState(TestType.SWIPE),
            getTestViewModel().isAvailable(TestType.SWIPE)
        );
        items[14] = new TestModel(
            title = z(R.string.extra_cells),
            AppUtils.k(title, "getString(R.string.extra_cells)", this, R.string.extra_cells_message, "getString(R.string.extra_cells_message)"),
            TestType.EXTRA_CELLS,
            getTestViewModel().getTestState(TestType.EXTRA_CELLS),
            getTestViewModel().isAvailable(TestType.EXTRA_CELLS)
        );
        items[15] = new TestModel(
            title = z(R.string.aiming),
            AppUtils.k(title, "getString(R.string.aiming)", this, R.string.aiming_message, "getString(R.string.aiming_message)"),
            TestType.AIMING,
            getTestViewModel().getTestState(TestType.AIMING),
            getTestViewModel().isAvailable(TestType.AIMING)
        );
        items[16] = new TestModel(
            title = z(R.string.memory),
            AppUtils.k(title, "getString(R.string.memory)", this, R.string.memory_message, "getString(R.string.memory_message)"),
            TestType.MEMORY,
            getTestViewModel().getTestState(TestType.MEMORY),
            getTestViewModel().isAvailable(TestType.MEMORY)
        );
        items[17] = new TestModel(
            title = z(R.string.p_vision),
            AppUtils.k(title, "getString(R.string.p_vision)", this, R.string.p_vision_message, "getString(R.string.p_vision_message)"),
            TestType.PERIPHERAL_VISION,
            getTestViewModel().getTestState(TestType.PERIPHERAL_VISION),
            getTestViewModel().isAvailable(TestType.PERIPHERAL_VISION)
        );
        // From here through index 30 the second resource id ends in _title instead of _message,
        // and later rows use _comment or _message, so copy ids from the resources rather than from
        // a neighbouring row.
        items[18] = new TestModel(
            title = z(R.string.longest_line),
            AppUtils.k(title, "getString(R.string.longest_line)", this, R.string.longest_line_title, "getString(R.string.longest_line_title)"),
            TestType.LONGEST_LINE,
            getTestViewModel().getTestState(TestType.LONGEST_LINE),
            getTestViewModel().isAvailable(TestType.LONGEST_LINE)
        );
        // semafor maps to F1_SEMAFOR, and tap_limit at index 22 maps to TAPPER, so the string
        // stems differ from the enum names.
        items[19] = new TestModel(
            title = z(R.string.semafor),
            AppUtils.k(title, "getString(R.string.semafor)", this, R.string.semafor_title, "getString(R.string.semafor_title)"),
            TestType.F1_SEMAFOR,
            getTestViewModel().getTestState(TestType.F1_SEMAFOR),
            getTestViewModel().isAvailable(TestType.F1_SEMAFOR)
        );
        items[20] = new TestModel(
            title = z(R.string.spatial),
            AppUtils.k(title, "getString(R.string.spatial)", this, R.string.spatial_title, "getString(R.string.spatial_title)"),
            TestType.SPATIAL_IMAGINATION,
            getTestViewModel().getTestState(TestType.SPATIAL_IMAGINATION),
            getTestViewModel().isAvailable(TestType.SPATIAL_IMAGINATION)
        );
        items[21] = new TestModel(
            title = z(R.string.six_dots),
            AppUtils.k(title, "getString(R.string.six_dots)", this, R.string.six_dots_title, "getString(R.string.six_dots_title)"),
            TestType.SIX_DOTS,
            getTestViewModel().getTestState(TestType.SIX_DOTS),
            getTestViewModel().isAvailable(TestType.SIX_DOTS)
        );
        items[22] = new TestModel(
            title = z(R.string.tap_limit),
            AppUtils.k(title, "getString(R.string.tap_limit)", this, R.string.tap_limit_title, "getString(R.string.tap_limit_title)"),
            TestType.TAPPER,
            getTestViewModel().getTestState(TestType.TAPPER),
            getTestViewModel().isAvailable(TestType.TAPPER)
        );
        items[23] = new TestModel(
            title = z(R.string.equal_number),
            AppUtils.k(title, "getString(R.string.equal_number)", this, R.string.equal_number_title, "getString(R.string.equal_number_title)"),
            TestType.EQUAL_NUMBER,
            getTestViewModel().getTestState(TestType.EQUAL_NUMBER),
            getTestViewModel().isAvailable(TestType.EQUAL_NUMBER)
        );
        items[24] = new TestModel(
            title = z(R.string.dots_count),
            AppUtils.k(title, "getString(R.string.dots_count)", this, R.string.dots_count_title, "getString(R.string.dots_count_title)"),
            TestType.DOTS_COUNT,
            getTestViewModel().getTestState(TestType.DOTS_COUNT),
            getTestViewModel().isAvailable(TestType.DOTS_COUNT)
        );
        // same_figures maps to SAME_SHAPES.
        items[25] = new TestModel(
            title = z(R.string.same_figures),
            AppUtils.k(title, "getString(R.string.same_figures)", this, R.string.same_figures_title, "getString(R.string.same_figures_title)"),
            TestType.SAME_SHAPES,
            getTestViewModel().getTestState(TestType.SAME_SHAPES),
            getTestViewModel().isAvailable(TestType.SAME_SHAPES)
        );
        items[26] = new TestModel(
            title = z(R.string.color_frames_count),
            AppUtils.k(title, "getString(R.string.color_frames_count)", this, R.string.color_frames_count_title, "getString(R.string.color_frames_count_title)"),
            TestType.COLOR_FRAMES_COUNT,
            getTestViewModel().getTestState(TestType.COLOR_FRAMES_COUNT),
            getTestViewModel().isAvailable(TestType.COLOR_FRAMES_COUNT)
        );
        items[27] = new TestModel(
            title = z(R.string.fast_click),
            AppUtils.k(title, "getString(R.string.fast_click)", this, R.string.fast_click_title, "getString(R.string.fast_click_title)"),
            TestType.FAST_CLICK,
            getTestViewModel().getTestState(TestType.FAST_CLICK),
            getTestViewModel().isAvailable(TestType.FAST_CLICK)
        );
        items[28] = new TestModel(
            title = z(R.string.more_100),
            AppUtils.k(title, "getString(R.string.more_100)", this, R.string.more_100_title, "getString(R.string.more_100_title)"),
            TestType.MORE_100,
            getTestViewModel().getTestState(TestType.MORE_100),
            getTestViewModel().isAvailable(TestType.MORE_100)
        );
        items[29] = new TestModel(
            title = z(R.string.shake),
            AppUtils.k(title, "getString(R.string.shake)", this, R.string.shake_title, "getString(R.string.shake_title)"),
            TestType.SHAKE,
            getTestViewModel().getTestState(TestType.SHAKE),
            getTestViewModel().isAvailable(TestType.SHAKE)
        );
        items[30] = new TestModel(
            title = z(R.string.numbers_order),
            AppUtils.k(title, "getString(R.string.numbers_order)", this, R.string.numbers_order_title, "getString(R.string.numbers_order_title)"),
            TestType.NUMBERS_ORDER,
            getTestViewModel().getTestState(TestType.NUMBERS_ORDER),
            getTestViewModel().isAvailable(TestType.NUMBERS_ORDER)
        );
        // number_selection_comment is the first _comment id. The next two rows use swipe_message_2
        // and change_color_2_message, and the _comment form resumes at index 34.
        items[31] = new TestModel(
            title = z(R.string.number_selection),
            AppUtils.k(title, "getString(R.string.number_selection)", this, R.string.number_selection_comment, "getString(R.string.number_selection_comment)"),
            TestType.NUMBER_SELECTION,
            getTestViewModel().getTestState(TestType.NUMBER_SELECTION),
            getTestViewModel().isAvailable(TestType.NUMBER_SELECTION)
        );
        // SWIPE_2 is a separate constant from SWIPE at index 13, so getTestState and isAvailable
        // are asked about it separately.
        items[32] = new TestModel(
            title = z(R.string.swipe_title_2),
            AppUtils.k(title, "getString(R.string.swipe_title_2)", this, R.string.swipe_message_2, "getString(R.string.swipe_message_2)"),
            TestType.SWIPE_2,
            getTestViewModel().getTestState(TestType.SWIPE_2),
            getTestViewModel().isAvailable(TestType.SWIPE_2)
        );
        items[33] = new TestModel(
            title = z(R.string.change_color_2),
            AppUtils.k(title, "getString(R.string.change_color_2)", this, R.string.change_color_2_message, "getString(R.string.change_color_2_message)"),
            TestType.CHANGE_COLOR_2,
            getTestViewModel().getTestState(TestType.CHANGE_COLOR_2),
            getTestViewModel().isAvailable(TestType.CHANGE_COLOR_2)
        );
        items[34] = new TestModel(
            title = z(R.string.rotation),
            AppUtils.k(title, "getString(R.string.rotation)", this, R.string.rotation_comment, "getString(R.string.rotation_comment)"),
            TestType.ROTATION,
            getTestViewModel().getTestState(TestType.ROTATION),
            getTestViewModel().isAvailable(TestType.ROTATION)
        );
        items[35] = new TestModel(
            title = z(R.string.volume_click),
            AppUtils.k(title, "getString(R.string.volume_click)", this, R.string.volume_click_comment, "getString(R.string.volume_click_comment)"),
            TestType.VOLUME_CLICK,
            getTestViewModel().getTestState(TestType.VOLUME_CLICK),
            getTestViewModel().isAvailable(TestType.VOLUME_CLICK)
        );
        items[36] = new TestModel(
            title = z(R.string.ascending_numbers),
            AppUtils.k(title, "getString(R.string.ascending_numbers)", this, R.string.ascending_numbers_comment, "getString(R.string.ascending_numbers_comment)"),
            TestType.ASCENDING_NUMBERS,
            getTestViewModel().getTestState(TestType.ASCENDING_NUMBERS),
            getTestViewModel().isAvailable(TestType.ASCENDING_NUMBERS)
        );
        items[37] = new TestModel(
            title = z(R.string.dots_count_2),
            AppUtils.k(title, "getString(R.string.dots_count_2)", this, R.string.dots_count_2_comment, "getString(R.string.dots_count_2_comment)"),
            TestType.DOTS_COUNT_2,
            getTestViewModel().getTestState(TestType.DOTS_COUNT_2),
            getTestViewModel().isAvailable(TestType.DOTS_COUNT_2)
        );
        items[38] = new TestModel(
            title = z(R.string.detect_direction),
            AppUtils.k(title, "getString(R.string.detect_direction)", this, R.string.detect_direction_comment, "getString(R.string.detect_direction_comment)"),
            TestType.DETECT_DIRECTION,
            getTestViewModel().getTestState(TestType.DETECT_DIRECTION),
            getTestViewModel().isAvailable(TestType.DETECT_DIRECTION)
        );
        items[39] = new TestModel(
            title = z(R.string.memory_matrix),
            AppUtils.k(title, "getString(R.string.memory_matrix)", this, R.string.memory_matrix_comment, "getString(R.string.memory_matrix_comment)"),
            TestType.MEMORY_MATRIX,
            getTestViewModel().getTestState(TestType.MEMORY_MATRIX),
            getTestViewModel().isAvailable(TestType.MEMORY_MATRIX)
        );
        items[40] = new TestModel(
            title = z(R.string.rock_paper_scissors),
            AppUtils.k(title, "getString(R.string.rock_paper_scissors)", this, R.string.rock_paper_scissors_comment, "getString(R.string.rock_paper_scissors_comment)"),
            TestType.ROCK_PAPER_SCISSORS,
            getTestViewModel().getTestState(TestType.ROCK_PAPER_SCISSORS),
            getTestViewModel().isAvailable(TestType.ROCK_PAPER_SCISSORS)
        );
        items[41] = new TestModel(
            title = z(R.string.new_image),
            AppUtils.k(title, "getString(R.string.new_image)", this, R.string.new_image_comment, "getString(R.string.new_image_comment)"),
            TestType.NEW_IMAGE,
            getTestViewModel().getTestState(TestType.NEW_IMAGE),
            getTestViewModel().isAvailable(TestType.NEW_IMAGE)
        );
        items[42] = new TestModel(
            title = z(R.string.form_detection),
            AppUtils.k(title, "getString(R.string.form_detection)", this, R.string.form_detection_comment, "getString(R.string.form_detection_comment)"),
            TestType.FORM_DETECTION,
            getTestViewModel().getTestState(TestType.FORM_DETECTION),
            getTestViewModel().isAvailable(TestType.FORM_DETECTION)
        );
        items[43] = new TestModel(
            title = z(R.string.combo),
            AppUtils.k(title, "getString(R.string.combo)", this, R.string.combo_comment, "getString(R.string.combo_comment)"),
            TestType.COMBO,
            getTestViewModel().getTestState(TestType.COMBO),
            getTestViewModel().isAvailable(TestType.COMBO)
        );
        // MATH_2 is likewise separate from MATH at index 6; the same holds for CHANGE_COLOR_2 and
        // DOTS_COUNT_2 against indices 0 and 24.
        items[44] = new TestModel(
            title = z(R.string.math_2),
            AppUtils.k(title, "getString(R.string.math_2)", this, R.string.math_2_comment, "getString(R.string.math_2_comment)"),
            TestType.MATH_2,
            getTestViewModel().getTestState(TestType.MATH_2),
            getTestViewModel().isAvailable(TestType.MATH_2)
        );
        items[45] = new TestModel(
            title = z(R.string.moving_numbers),
            AppUtils.k(title, "getString(R.string.moving_numbers)", this, R.string.moving_numbers_comment, "getString(R.string.moving_numbers_comment)"),
            TestType.MOVING_NUMBERS,
            getTestViewModel().getTestState(TestType.MOVING_NUMBERS),
            getTestViewModel().isAvailable(TestType.MOVING_NUMBERS)
        );
        items[46] = new TestModel(
            title = z(R.string.equal_pattern),
            AppUtils.k(title, "getString(R.string.equal_pattern)", this, R.string.equal_pattern_comment, "getString(R.string.equal_pattern_comment)"),
            TestType.EQUAL_PATTERN,
            getTestViewModel().getTestState(TestType.EQUAL_PATTERN),
            getTestViewModel().isAvailable(TestType.EQUAL_PATTERN)
        );
        items[47] = new TestModel(
            title = z(R.string.two_sides),
            AppUtils.k(title, "getString(R.string.two_sides)", this, R.string.two_sides_comment, "getString(R.string.two_sides_comment)"),
            TestType.TWO_SIDES,
            getTestViewModel().getTestState(TestType.TWO_SIDES),
            getTestViewModel().isAvailable(TestType.TWO_SIDES)
        );
        items[48] = new TestModel(
            title = z(R.string.falling_balls),
            AppUtils.k(title, "getString(R.string.falling_balls)", this, R.string.falling_balls_comment, "getString(R.string.falling_balls_comment)"),
            TestType.FALLING_BALLS,
            getTestViewModel().getTestState(TestType.FALLING_BALLS),
            getTestViewModel().isAvailable(TestType.FALLING_BALLS)
        );
        items[49] = new TestModel(
            title = z(R.string.jumping_math),
            AppUtils.k(title, "getString(R.string.jumping_math)", this, R.string.jumping_math_comment, "getString(R.string.jumping_math_comment)"),
            TestType.JUMPING_MATH,
            getTestViewModel().getTestState(TestType.JUMPING_MATH),
            getTestViewModel().isAvailable(TestType.JUMPING_MATH)
        );
        // pieces_count maps to SLICES_COUNT.
        items[50] = new TestModel(
            title = z(R.string.pieces_count),
            AppUtils.k(title, "getString(R.string.pieces_count)", this, R.string.pieces_count_comment, "getString(R.string.pieces_count_comment)"),
            TestType.SLICES_COUNT,
            getTestViewModel().getTestState(TestType.SLICES_COUNT),
            getTestViewModel().isAvailable(TestType.SLICES_COUNT)
        );
        items[51] = new TestModel(
            title = z(R.string.reverse_timer),
            AppUtils.k(title, "getString(R.string.reverse_timer)", this, R.string.reverse_timer_comment, "getString(R.string.reverse_timer_comment)"),
            TestType.REVERSE_TIMER,
            getTestViewModel().getTestState(TestType.REVERSE_TIMER),
            getTestViewModel().isAvailable(TestType.REVERSE_TIMER)
        );
        // Index 52 is the last slot of the 53-element array, so a row after it needs the length
        // raised first.
        items[52] = new TestModel(
            title = z(R.string.mirroring),
            AppUtils.k(title, "getString(R.string.mirroring)", this, R.string.mirroring_comment, "getString(R.string.mirroring_comment)"),
            TestType.MIRRORING,
            getTestViewModel().getTestState(TestType.MIRRORING),
            getTestViewModel().isAvailable(TestType.MIRRORING)
        );

        // The ArrayList returned by e8.a_2.b for the filled array is what the adapter receives
        // below.
        ArrayList<TestModel> tests = e8.a_2.b(
            items
        );

        // The local name shadows the field but refers to the same adapter the RecyclerView was
        // given in setUpViews.
        TestItemDelegate adapter = this.adapter;
        // Clearing first makes a reload replace the rows. With 53 rows per load, skipping the
        // clear would leave 106 entries after a second call: the old 53 followed by the rebuilt
        // ones.
        adapter.items.clear();
        adapter.items.addAll(tests);
        // Runs once per reload, only after both clear and addAll, never between the two steps.
        adapter.c();
    }
}
