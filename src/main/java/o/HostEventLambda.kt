/*
 * Sends the default navigation destination to the host: EventCallRouter, given mac and its
 * identity hash, returns a function that receives the destination value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HostEventLambda(private val mac: ChatbotHost) : Lambda<Unit>(0), Function0<Unit> {
    fun send() {
        val host = mac
        (EventCallRouter.route(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?).invoke(
            HostEvent.Navigation.Destination.Default.value
        )
    }

    override fun invoke(): Unit {
        this.send()
        return Unit
    }
}
