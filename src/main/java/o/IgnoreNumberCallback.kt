package o

/**
 * Shared no-op for callers that must pass a Number handler.
 */
internal object IgnoreNumberCallback : (Number) -> Unit {
    override fun invoke(number: Number) {
        // The value is ignored.
    }
}
