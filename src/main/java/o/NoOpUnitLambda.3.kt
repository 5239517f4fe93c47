package o

/**
 * Callback that does nothing.
 */
internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
