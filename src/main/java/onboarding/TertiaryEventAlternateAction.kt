package onboarding

/**
 * Behaves the same as TertiaryEventAction, forwarding the host's tertiaryEvent to the same
 * handler.
 */
internal class TertiaryEventAlternateAction(private val generator: BranchSelectionHost) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        // The event handler is resolved through an indirect call keyed by the host
        (CallDispatcher.dispatch(arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)) as (Any?) -> Any?)(BranchSelectionHost.tertiaryEvent(generator))
    }
}
