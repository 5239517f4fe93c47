/*
 * Completes the signal with true once ComputePixelGrid.runAfterDelay fires the callback after a
 * delay of 3000.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class DelayedCompletionCoroutine(private val signal: ResultSignal<Boolean>) {
    suspend fun invoke(scope: CoroutineScope) {
        ComputePixelGrid.runAfterDelay(3000L, CompleteTrueAction(signal))
    }
}
