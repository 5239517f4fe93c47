package onboarding

/**
 * Behaves the same as PrimaryEventAction, forwarding the host's primaryEvent to the same handler.
 */
internal class PrimaryEventAlternateAction(private val generator: BranchSelectionHost) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        // The event handler is resolved through an indirect call keyed by the host
        (CallDispatcher.dispatch(arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)) as (Any?) -> Any?)(BranchSelectionHost.primaryEvent(generator))
    }
}
