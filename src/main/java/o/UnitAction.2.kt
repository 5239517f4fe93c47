package o

/**
 * Shared no-op for places that need a () -> Unit but do nothing.
 */
internal object UnitAction : () -> Unit {
    override fun invoke() { }
}
