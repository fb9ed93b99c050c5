package app.chart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a job in the view model's own scope (HistorySortJob, TimeModelLoader). */
internal fun ExerciseViewModel.coroutineLaunch(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** resultsLiveData as the sort job fills it: PostLimitedListLambda posts the list, cut to 499 rows past 500. */
internal val ExerciseViewModel._limitedHistoryList: HistoryPoster get() = HistoryPoster(this, true)

/** eventsLiveData as the delete job fills it: NotifyPositionLambda posts the removed row's position. */
internal val ExerciseViewModel._deletePositionLiveData: HistoryPoster get() = HistoryPoster(this, false)

internal class HistoryPoster(private val viewModel: ExerciseViewModel, private val list: Boolean) {
    fun postValue(value: Any) {
        if (list) {
            PostLimitedListLambda(value as List<*>, viewModel, null).invokeSuspend(Unit)
        } else {
            NotifyPositionLambda(viewModel, value as Int, null).invokeSuspend(Unit)
        }
    }
}
