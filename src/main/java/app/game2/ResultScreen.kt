package app.game2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesModel
import utils.AppUtils

// The pieces the results screen (TestFragment) calls under these names.

/** A view model from the activity's store (one per activity, shared with MainActivity), made by Koin. */
inline fun <reified T : ViewModel> Fragment.activityStoreViewModel(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { AppUtils.getViewModel(requireActivity(), T::class.java) }

/** SaveTimeJob as the results screen builds it: store [time] for the test named [testType]. */
fun SaveTimeJob(dao: GameViewModel, time: Long, testType: String) = SaveTimeJob(dao, time, testType, null)

/** "last_level_result": whether the last test shown on the results screen was passed. */
var PreferencesModel.lastLevelResult: Boolean
    get() = preferences.getBoolean("last_level_result", false)
    set(value) = setLastLevelResult(value)
