/*
 * Shows the result history for one test type on a two-page pager. The type comes in as a
 * serializable fragment argument. setUpViews turns it into the title text and passes it to both
 * page fragments under their own argument key. The binding is built by hand from the inflated
 * layout. Swiping is off, so only the two text tabs change the page, and a page-change callback is
 * attached while the fragment is resumed and detached when it pauses.
 */
package app.history

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.adapter3.FragmentListAdapter
import app.binding.HistoryBinding
import app.chart.HistoryFragment as ChartFragment
import app.main.MainViewModel
import app.sidesheet.setOnClick
import app.history2.HistoryChartFragment
import app.ui.common.BaseFragment
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Supplies its own view binding, views and (empty) observers to the BaseFragment hooks.
 */
class HistoryFragment : BaseFragment<EventViewModel, MainViewModel, HistoryBinding>() {
    /**
     * Both view models are resolved lazily through Koin on first access.
     */
    private val mainViewModel: MainViewModel by viewModel()
    private val viewModel: EventViewModel by viewModel()
    /**
     * Created in setUpViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: FragmentListAdapter

    /**
     * Adds nothing beyond the default handling; it is kept as one instance so the same object can
     * be unregistered in onPause.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the callback is attached at most once per
        // resume.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun createBinding(): HistoryBinding {
        // Inflated with no parent; the layout's root must be a LinearLayout for the cast when the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_history, null, false)
        // Each required child view must exist; otherwise report the id that is missing
        var id = R.id.ivClose
        // id always holds the view being checked, so the error below names the first one missing;
        // for example, if tvChart is absent the chain falls through with id equal to R.id.tvChart.
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            id = R.id.ivSound
            // ivSound is only checked for presence; it is not passed into the binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSound) != null) {
                id = R.id.tvChart
                val tvChart = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvChart)
                if (tvChart != null) {
                    id = R.id.tvHistory
                    val tvHistory = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvHistory)
                    if (tvHistory != null) {
                        id = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                        if (tvTitle != null) {
                            id = R.id.vpHistory
                            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vpHistory)
                            if (pager != null) {
                                // Reached only when all six required views were found.
                                return HistoryBinding(view as LinearLayout, ivClose, tvChart, tvHistory, tvTitle, pager)
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * No observers are registered.
     */
    override fun setUpObservers() {}

    override fun setUpViews() {
        binding.ivClose.setOnClick {
            // Closes this screen by popping the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }
        // The argument must be present and must be a TestType; if it is missing, the cast fails
        // with an exception.
        val type = requireArguments().getSerializable("extra_history_type") as TestType
        binding.tvTitle.text = getString(
            when (type) {
                TestType.FIND_COLOR -> R.string.find_color
                TestType.FIND_NUMBER -> R.string.find_number
                TestType.CATCH_COLOR -> R.string.catch_color
                TestType.CHANGE_COLOR -> R.string.color_change
                TestType.COLOR_MATCHING_TEXT -> R.string.color_matching_text
                TestType.SOUND -> R.string.sound
                TestType.SENSATION -> R.string.sensation
                TestType.FIGURE_CHANGE -> R.string.figure_change
                TestType.MOVING_BALL -> R.string.moving_figure
                TestType.ZENRINEX_TABLE -> R.string.zenrinex
                TestType.MATH -> R.string.math
                TestType.EYE_MEMORY -> R.string.visual_memory
                TestType.LOT_BALLS -> R.string.lot_of_balls
                TestType.SWIPE -> R.string.swipe_title
                TestType.EXTRA_CELLS -> R.string.extra_cells
                TestType.AIMING -> R.string.aiming
                TestType.MEMORY -> R.string.memory
                TestType.PERIPHERAL_VISION -> R.string.p_vision
                TestType.LONGEST_LINE -> R.string.longest_line
                TestType.F1_SEMAFOR -> R.string.semafor
                TestType.SPATIAL_IMAGINATION -> R.string.spatial
                TestType.SIX_DOTS -> R.string.six_dots
                TestType.TAPPER -> R.string.tap_limit
                TestType.EQUAL_NUMBER -> R.string.equal_number
                TestType.DOTS_COUNT -> R.string.dots_count
                TestType.SAME_SHAPES -> R.string.same_figures
                TestType.COLOR_FRAMES_COUNT -> R.string.color_frames_count
                TestType.FAST_CLICK -> R.string.fast_click
                TestType.MORE_100 -> R.string.more_100
                TestType.SHAKE -> R.string.shake
                TestType.NUMBERS_ORDER -> R.string.numbers_order
                TestType.NUMBER_SELECTION -> R.string.number_selection
                TestType.SWIPE_2 -> R.string.swipe_title_2
                TestType.CHANGE_COLOR_2 -> R.string.change_color_2
                TestType.ROTATION -> R.string.rotation
                TestType.VOLUME_CLICK -> R.string.volume_click
                TestType.ASCENDING_NUMBERS -> R.string.ascending_numbers
                TestType.DOTS_COUNT_2 -> R.string.dots_count_2
                TestType.DETECT_DIRECTION -> R.string.detect_direction
                TestType.MEMORY_MATRIX -> R.string.memory_matrix
                TestType.ROCK_PAPER_SCISSORS -> R.string.rock_paper_scissors
                TestType.NEW_IMAGE -> R.string.new_image
                TestType.FORM_DETECTION -> R.string.form_detection
                TestType.COMBO -> R.string.combo
                TestType.MATH_2 -> R.string.math_2
                TestType.MOVING_NUMBERS -> R.string.moving_numbers
                TestType.EQUAL_PATTERN -> R.string.equal_pattern
                TestType.TWO_SIDES -> R.string.two_sides
                TestType.FALLING_BALLS -> R.string.falling_balls
                TestType.JUMPING_MATH -> R.string.jumping_math
                TestType.SLICES_COUNT -> R.string.pieces_count
                TestType.REVERSE_TIMER -> R.string.reverse_timer
                TestType.MIRRORING -> R.string.mirroring
            }
        )
        // Built on childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle).apply {
            // Page 0 is the chart package's HistoryFragment and page 1 is HistoryChartFragment;
            // both get the same type under extra_history_name, a different key from the one this
            // fragment reads.
            fragmentList.addAll(
                listOf(
                    ChartFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("extra_history_name", type)
                        }
                    },
                    HistoryChartFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("extra_history_name", type)
                        }
                    }
                )
            )
        }
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With swiping off, only the tvHistory and tvChart clicks change the page.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = pagerAdapter
        // With only two pages, this keeps both created once the adapter is set.
        binding.pager.offscreenPageLimit = 2
        // tvHistory selects page 0, the chart package's HistoryFragment, and tvChart selects page
        // 1, HistoryChartFragment.
        binding.tvHistory.setOnClick { binding.pager.currentItem = INITIAL_INDEX }
        binding.tvChart.setOnClick { binding.pager.currentItem = INITIAL_INDEX + 1 }
    }

    companion object {
        /**
         * Index of the first pager page; the second page is INITIAL_INDEX + 1.
         */
        const val INITIAL_INDEX = 0
    }
}
