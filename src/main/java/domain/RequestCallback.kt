/*
 * Sends a newly constructed Requested event to the owner's event sink per call.
 */
package domain

private class RequestCallback(private val owner: ScreenHost) : () -> Unit {
    override fun invoke() {
        owner.eventSink().invoke(ScreenContract.Event.Requested())
    }
}
