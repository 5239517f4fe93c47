/*
 * Clears the payment form by sending ResetInput, ResetError, ResetLimits and ResetState to the
 * host's event sink in that order, fetching the sink anew for each event.
 */
package o

import domain.PaymentEvent

import kotlinx.coroutines.CoroutineScope

internal class UnlockSteps(private val host: PaymentFragment) {
    suspend fun run(scope: CoroutineScope) {
        host.eventSink()
            .invoke(PaymentEvent.Form.ResetInput)
        host.eventSink()
            .invoke(PaymentEvent.Form.ResetError)
        host.eventSink()
            .invoke(PaymentEvent.Form.ResetLimits)
        host.eventSink()
            .invoke(PaymentEvent.Form.ResetState)
    }
}
