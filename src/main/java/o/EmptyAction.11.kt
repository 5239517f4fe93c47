package o

/**
 * Shared no-op action with a single instance, so using it never allocates.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
