package domain

/**
 * Completed result together with the handlers to run when it gets cancelled.
 */
internal data class CompletionState(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /** True when a cancellation cause is set. **/
    val isCancelled: Boolean get() = cancelCause != null

    /** Invokes [cancelHandler] (if any) and [onCancellation] handler with the cancellation [cause]. **/
    fun invokeHandlers(continuation: CompletionResult<*>, cause: Throwable?) {
        // The cancel handler runs before onCancellation, each is skipped when null, and both
        // receive the same cause, which may be null.
        cancelHandler?.let { continuation.callCancelHandler(it, cause) }
        onCancellation?.let { continuation.callOnCancellation(it, cause) }
    }

    /**
     * Replaces the generated data-class text and lists every field in declaration order.
     */
    override fun toString(): String =
        "CompletedContinuation(result=" + result +
            ", cancelHandler=" + cancelHandler +
            ", onCancellation=" + onCancellation +
            ", idempotentResume=" + idempotentResume +
            ", cancelCause=" + cancelCause + ')'
}
