package o

/**
 * Stateless singleton; invoking it any number of times has no effect.
 */
internal object EmptyCallback : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
