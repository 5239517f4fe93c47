package o

internal class CloseEventSender(private val closed: ClosedViewModel) : () -> Unit {
    /**
     * Sends the Closed dismiss event to the view model's handler and discards its result.
     */
    override fun invoke() {
        // Event handler of the view model, resolved through the member dispatcher
        (MemberDispatcher.dispatch(
            arrayOf<Any>(closed), 1598841046, -1598841035, System.identityHashCode(closed)
        ) as (Any?) -> Any?).invoke(ConfigEvent.Item.Action.Dismiss.Closed)
    }
}
