@file:JvmName("TimeModelLoader")

package app.chart

import com.zenvalor.reaction.models.TimeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Waits for the background delete to finish, then reports the removed position on the main thread.
fun ExerciseViewModel.deleteItem(timeModel: TimeModel, adapterPosition: Int) {
    coroutineLaunch {
        database.deleteAllModel(timeModel).join()
        withContext(Dispatchers.Main) {
            // postValue defers delivery to the main loop, so rapid deletes may collapse into the
            // latest position.
            _deletePositionLiveData.postValue(adapterPosition)
        }
    }
}
