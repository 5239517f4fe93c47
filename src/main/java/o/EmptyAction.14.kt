package o

/**
 * Stateless singleton for any slot that requires a () -> Unit but should do nothing.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
