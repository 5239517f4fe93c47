/*
 * Click callback: runs the handle's click, then sends the Continue payload to the controller's
 * sink.
 */
package o

internal class WriteClickAction(
    private val read: ClickHandle,
    private val debug: ScreenController
) : Function0<Unit> {

    override fun invoke() = write()

    fun write() {
        ClickHandle.onClick(read)
        debug.eventSink().invoke(ScreenEvent.Continue.write.payload)
    }
}
