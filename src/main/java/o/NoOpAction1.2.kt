package o

/**
 * Stateless singleton callback; invoking it has no effect at all.
 */
object NoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
