package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** First main-thread step of DelayedLaunchCoroutine: RoundStartCoroutine shows the numbers and starts timing. */
class DelayedMainStep(val fragment: PeripheralVisionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        RoundStartCoroutine(fragment, null).invokeSuspend(Unit)
    }
}

/** Second main-thread step of DelayedLaunchCoroutine: ClearNumbersCoroutine blanks both labels. */
class PausedMainStep(val fragment: PeripheralVisionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        ClearNumbersCoroutine(fragment, null).invokeSuspend(Unit)
    }
}
