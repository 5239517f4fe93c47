package o

/**
 * Stateless singleton callback whose invoke intentionally performs no work.
 */
object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
