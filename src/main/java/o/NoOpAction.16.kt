package o

/**
 * Stateless singleton, so one instance serves every caller needing an empty callback.
 */
internal object NoOpAction : () -> Unit {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
