/*
 * When invoked, sends a Trigger action event to the owner's event handler.
 */
package o

internal class SendWriteAction(private val owner: ScannerScreen) : () -> Unit {

    override fun invoke() {
        send()
    }

    fun send() {
        this.owner.eventHandler().invoke(ScreenEvent.Action.Trigger())
    }
}
