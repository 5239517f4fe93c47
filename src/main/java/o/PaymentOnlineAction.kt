/*
 * A no-argument callback that sends a Select event for PAYMENT_ONLINE_WITHOUT_CVV through the
 * screen's event handler.
 */
package o

import o.LimitThreshold as LimitType

internal class PaymentOnlineAction(private val screen: MireLixScreen) :
    () -> Unit {
    override fun invoke() = post()

    fun post() {
        screen.eventHandler()
            .invoke(LimitsEvent.Limit.Select(LimitType.PAYMENT_ONLINE_WITHOUT_CVV))
    }
}
