/*
 * Forwards a boolean to the flow's event listener as a FeatureToggled event. The payment type is
 * always PAYMENT_ONLINE_WITH_CVV, so only the flag varies between calls.
 */
package o

import domain.PaymentEvent
import domain.PaymentFlow

internal class ThresholdCallback(private val factory: PaymentFlow) :  Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            onFlag(p1)
        }

    fun onFlag(flag: Boolean) {
        val flowClient = factory.getEventListener()
        val paymentType = PaymentType.PAYMENT_ONLINE_WITH_CVV
        val event =
            PaymentEvent.Input.FeatureToggled(
                paymentType,
                flag
            )
        flowClient.invoke(event)

    }


    }
