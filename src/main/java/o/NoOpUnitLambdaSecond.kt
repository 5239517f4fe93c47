package o

/**
 * Callback that does nothing, with its own object identity.
 */
internal object NoOpUnitLambdaSecond : () -> Unit {
    override fun invoke() = Unit
}
