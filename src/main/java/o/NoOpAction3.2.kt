package o

/**
 * Shared do-nothing callback; one instance serves every caller needing it.
 */
object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
