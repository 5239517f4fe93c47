package o

/**
 * Stateless singleton callback; calling invoke never does anything at all.
 */
object NoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
