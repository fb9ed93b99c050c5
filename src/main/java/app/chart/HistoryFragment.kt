/*
 * Shows a list of past results for the one test type passed in the fragment arguments.
 * createBinding inflates the layout and requires both the list and the empty-text view. setUpViews
 * reads the test type, builds the adapter, attaches a vertical layout and asks the view model to
 * load sorted history. setUpObservers then hooks callbacks to the view model's results and events
 * LiveData.
 */
package app.chart

import adapters.HistoryAdapter
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameRecyclerTextBinding
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType
import app.ui.common.BaseFragment
import app.exercise2.ClickLambda
import app.history.EventViewModel
import app.reaction.slices.FragmentProvider
import app.reaction.slices.LazyBody
import views.ViewLookup

class HistoryFragment :
    BaseFragment<ExerciseViewModel, EventViewModel, FrameRecyclerTextBinding>() {
    lateinit var adapter: HistoryAdapter
    /**
     * Built on first use with no locking, so that first access must come from a single thread.
     */
    val viewModel: ExerciseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyBody(this, FragmentProvider(21, this), 21)
    )
    /**
     * Kept as the Lazy object itself rather than a delegated property, so callers decide when it
     * is created.
     */
    @JvmField val activityViewModel: Lazy<EventViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        LazyBody(this, FragmentProvider(20, this), 20)
    )

    override fun createBinding(): FrameRecyclerTextBinding {
        val view = layoutInflater.inflate(
            R.layout.fragment_history_list,
            null,
            false
        )
        // Tracks which view is being looked up, so the error names the first one absent; if
        // rvHistory exists but tvEmptyText does not, the message names tvEmptyText.
        var missingId = R.id.rvHistory
        val recyclerView: RecyclerView? = ViewLookup.findChildViewById(view, R.id.rvHistory)
        if (recyclerView != null) {
            missingId = R.id.tvEmptyText
            val emptyText: AppCompatTextView? = ViewLookup.findChildViewById(view, R.id.tvEmptyText)
            if (emptyText != null) {
                // The layout root must be a FrameLayout, or this cast throws.
                return FrameRecyclerTextBinding(view as FrameLayout, recyclerView, emptyText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
        // A missing argument gives null, and the cast to the non-null TestType then throws.
        val testType = arguments?.getSerializable("extra_history_name") as TestType
        adapter =
            HistoryAdapter(ClickLambda(this, 14), FragmentCallbacks(this, 0), testType)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The flag is true only for TAPPER and SHAKE; for SHAKE the call gets true and "SHAKE".
        viewModel.sortHistory(
            testType == TestType.TAPPER || testType == TestType.SHAKE,
            testType.name
        )
    }

    override fun setUpObservers() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.resultsLiveData.observe(this, FragmentCallbacks(this, 1))
        viewModel.eventsLiveData.observe(this, FragmentCallbacks(this, 2))
    }

}
