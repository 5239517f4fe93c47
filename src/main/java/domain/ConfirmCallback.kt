/*
 * Forwards a single Confirmed event to the owner's event sink on each invocation.
 */
package domain

private class ConfirmCallback(private val owner: ScreenHost) : () -> Unit {
    override fun invoke() {
        owner.eventSink().invoke(ScreenContract.Event.Confirmed)
    }
}
