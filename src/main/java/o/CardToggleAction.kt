/*
 * Turns a switch's boolean value into a Toggle event for PAYMENT_ONLINE_WITHOUT_CVV on the
 * screen's event handler.
 */
package o

import o.LimitThreshold as LimitType

internal class CardToggleAction(private val screen: MireLixScreen) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        screen.eventHandler()
            .invoke(LimitsEvent.Limit.Toggle(LimitType.PAYMENT_ONLINE_WITHOUT_CVV, value))
    }
}
