package app

internal class CompletionFallback(
    private val operation: Operation,
    private val result: ResultHolder<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completeIfPending()
    }

    /**
     * Delivers false only if the operation has not finished. The cause is ignored.
     */
    fun completeIfPending() {
        if (!operation.isFinished()) {
            result.deliver(false)
        }
    }
}
