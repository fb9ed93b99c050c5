package app.coroutines

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunchCoroutine(
    val fragment: PeripheralVisionFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java caller uses (completion unused: the class is started by launch). */
    constructor(fragment: PeripheralVisionFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // random wait of 1000..2699 ms before the first step
        val randomDelay = Random.nextLong(1700L) + 1000
        delay(randomDelay)
        // withContext waits for each step to finish, so the second step starts 350 ms after the
        // first one has finished running.
        withContext(Dispatchers.Main, DelayedMainStep(fragment))
        delay(350L)
        withContext(Dispatchers.Main, PausedMainStep(fragment))
    }
}
