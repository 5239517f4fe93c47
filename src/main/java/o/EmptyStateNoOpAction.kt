package o

/**
 * Action that does nothing, passed to the empty state view.
 */
internal object EmptyStateNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
