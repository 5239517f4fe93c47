package o

/**
 * No-op callback passed to the result screen.
 */
internal object ComposableEmptyLambda : Function0<Unit> {
    override fun invoke() {}
}
