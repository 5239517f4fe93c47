package o

/**
 * Single shared no-op callback for places that require a Function0 but need no action.
 */
internal object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() { /* Nothing. */ }
}
