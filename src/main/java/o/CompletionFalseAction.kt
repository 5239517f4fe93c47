/*
 * Completion handler that ignores the throwable and completes the result with false unless the
 * offset provider already reports it is finished.
 */
package o

internal class CompletionFalseAction(
    private val offsetProvider: ScrollOffsetProvider,
    private val result: ResultSignal<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = completeIfUnfinished()

    fun completeIfUnfinished() {
        if (!offsetProvider.isFinished()) {
            result.complete(false)
        }
    }
}
