package app.history2

import com.github.mikephil.charting.data.Entry

/** StatsViewModel's static date key, called on the view model as LoadHistoryJob does. */
internal fun StatsViewModel.formatDate(time: Long): String = StatsViewModel.formatDate(time)

/** Publishes the chart entries and ends loading: the body of SaveResultsCoroutine. */
internal fun StatsViewModel.saveResults(items: ArrayList<Entry>) {
    SaveResultsCoroutine(this, items, null).invokeSuspend(Unit)
}
