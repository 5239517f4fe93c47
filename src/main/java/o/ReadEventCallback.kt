/*
 * Zero-argument callback that, when invoked, forwards the plain read event to the supplied onRead
 * handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadEventCallback(private val onRead: (FundsEvent.Read.Event) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        sendRead()
    }

    fun sendRead() {
        onRead.invoke(FundsEvent.Read.Event.Plain.VALUE)
    }
}
