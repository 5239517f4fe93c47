/*
 * When invoked, sends the Ready action to the owner's event callback.
 */
package o

class ViewModelReadyAction(private val owner: EventHost) : () -> Unit {
    override fun invoke() {
        owner.eventCallback().invoke(HostEvent.Action.Ready)
    }
}
