/*
 * Shows a line chart of past results for one test type. The fragment reloads history on every
 * resume through loadHistory, which sets the loading flag and starts loadHistoryJob through the
 * stats view model's launch. Three HistoryObserver instances, told apart by an index, then react
 * to the results, the loading flag and the events from the activity-scoped view models.
 */
package app.history2

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel as activityViewModels
import app.binding.HistoryChartBinding
import app.history.EventViewModel
import app.ui.common.BaseFragment
import com.github.mikephil.charting.charts.LineChart
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType
import kotlinx.coroutines.launch

class HistoryChartFragment :
    BaseFragment<StatsViewModel, EventViewModel, HistoryChartBinding>() {

    val viewModel by activityViewModels<StatsViewModel>()
    val chartViewModel by activityViewModels<EventViewModel>()

    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    /**
     * Inflates the layout and looks up each required child in turn; id always holds the last id
     * looked up, so the exception names the view that was not found.
     */
    override fun createBinding(): HistoryChartBinding {
        val root = layoutInflater.inflate(R.layout.fragment_result_chart, null, false)
        var id = R.id.chart
        val chart = root.findViewById<LineChart?>(id)
        if (chart != null) {
            id = R.id.pbLoading
            val pbLoading = root.findViewById<ProgressBar?>(id)
            if (pbLoading != null) {
                id = R.id.tvEmptyText
                val tvEmptyText = root.findViewById<AppCompatTextView?>(id)
                if (tvEmptyText != null) {
                    return HistoryChartBinding(root as FrameLayout, chart, pbLoading, tvEmptyText)
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
    }

    override fun setUpObservers() {
        viewModel.results.observe(this, HistoryObserver(this, 0))
        viewModel.isLoading.observe(this, HistoryObserver(this, 1))
        chartViewModel.events.observe(this, HistoryObserver(this, 2))
    }

    fun loadHistory(){
        // The test type comes from the argument key extra_history_name; HistoryObserver reads the
        // same key again when it builds the chart marker.
        val testType = arguments?.getSerializable("extra_history_name") as TestType
        val viewModel = viewModel
        val test = testType.name
        viewModel.isLoading.value = true
        viewModel.launch {
            loadHistoryJob(viewModel, test)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
