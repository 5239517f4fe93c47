package o

/**
 * No-op callback passed to the result screen.
 */
internal object ComposableEmptyLambda6 : Function0<Unit> {
    override fun invoke() {}
}
