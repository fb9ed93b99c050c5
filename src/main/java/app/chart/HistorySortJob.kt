/*
 * Loads every time record for one test name, sorts it with a comparator chosen by the flag, then
 * posts the list to the history LiveData.
 */
package app.chart

import app.coordinator.ViewComparator
import app.dao.timeModelByTestNameList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ExerciseViewModel.sortHistory(onlyLowestValue: Boolean, test: String) {
    coroutineLaunch {
        val items = database.timeModelByTestNameList(test)
            .sortedWith(ViewComparator(if (onlyLowestValue) 5 else 4))
        withContext(Dispatchers.Main) {
            _limitedHistoryList.postValue(
                items
            )
        }
    }
}
