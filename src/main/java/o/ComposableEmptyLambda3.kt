package o

/**
 * No-op callback passed to the result screen.
 */
internal object ComposableEmptyLambda3 : Function0<Unit> {
    override fun invoke() {}
}
