package o

/**
 * Shared stateless callback whose invocation has no effect at all.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
