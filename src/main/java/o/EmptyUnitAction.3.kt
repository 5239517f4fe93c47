package o

/**
 * [EmptyUnitAction]
 *
 * A no-op action that implements the `() -> Unit`
 * function signature and does nothing.
 */
internal object EmptyUnitAction : () -> Unit {

    /**
     * [invoke]
     *
     * Intentionally performs no operation.
     */
    override fun invoke() {
        // No operation - intentionally empty
    }
}
