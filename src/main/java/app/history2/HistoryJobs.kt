package app.history2

import com.github.mikephil.charting.data.Entry

/** Publishes the chart entries and ends loading: the body of SaveResultsCoroutine. */
internal fun StatsViewModel.saveResults(items: ArrayList<Entry>) {
    SaveResultsCoroutine(this, items, null).invokeSuspend(Unit)
}
