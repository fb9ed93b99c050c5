@file:JvmName("TimeModelQueries")

package app.dao

import com.zenvalor.reaction.models.TimeModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** TimeModelDao.selectByTest as Kotlin callers call it: every TimeModel whose test matches. */
@Suppress("UNCHECKED_CAST")
suspend fun TimeModelDao.selectByTest(test: String): List<TimeModel> =
    suspendCoroutineUninterceptedOrReturn<Any?> { selectByTest(test, wd.d_2.of(it)) } as List<TimeModel>

/** The history list's name for selectByTest. */
suspend fun TimeModelDao.timeModelByTestNameList(test: String): List<TimeModel> = selectByTest(test)
