package o

/**
 * Stateless singleton callback; invoke returns immediately without any side effect.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
