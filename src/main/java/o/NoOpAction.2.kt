package o

/**
 * Invoking it has no effect; one shared stateless instance.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
