/*
 * Reports a completed device unlock by sending DeviceUnlocked to the host's event sink.
 */
package o

import domain.PaymentEvent

internal class UnlockCallbackLambda(private val host: PaymentFragment) : Function0<Unit> {
    override fun invoke() {
        host.eventSink().invoke(
            PaymentEvent.Form.DeviceUnlocked
        )
    }
}
