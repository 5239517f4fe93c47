package o

import kotlinx.coroutines.CoroutineScope

internal class DelayedCompletionCoroutine(private val signal: ResultSink<Boolean>) {
    suspend fun invoke(scope: CoroutineScope) {
        DelayedActions.runAfterDelay(3000L, CompleteTrueAction(signal))
    }
}
