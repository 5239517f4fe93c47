package o

/**
 * Callback that does nothing, with its own object identity.
 */
internal object NoOpUnitLambdaAlt : () -> Unit {
    override fun invoke() = Unit
}
