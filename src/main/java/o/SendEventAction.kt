/*
 * Action that sends one fixed event to the stream's event handler each time it is called.
 */
package o

internal class SendEventAction(private val stream: StreamHolder) : () -> Unit {
    override fun invoke() {
        send()
    }

    fun send() {
        stream.eventHandler().invoke(IssuerAndSerialNumber.write.getFullyDrawnReporter.IconCompatParcelizer)
    }
}
