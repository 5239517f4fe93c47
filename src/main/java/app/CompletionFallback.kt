/*
 * Completion handler that completes result with false when operation has not finished, whatever
 * the cause is.
 */
package app

import o.ResultSignal
import o.ScrollOffsetProvider

internal class CompletionFallback(
    private val operation: ScrollOffsetProvider,
    private val result: ResultSignal<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completeIfPending()
    }

    fun completeIfPending() {
        // If operation is already finished, the handler does nothing.
        if (!operation.isFinished()) {
            result.complete(false)
        }
    }
}
