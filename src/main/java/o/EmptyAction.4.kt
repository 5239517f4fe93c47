package o

/**
 * No-op with the same behaviour as UnitAction, but a distinct object.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
