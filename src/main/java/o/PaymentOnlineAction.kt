package o

import shared.LimitType

internal class PaymentOnlineAction(private val screen: MireLixScreen) :
    () -> Unit {
    override fun invoke() = post()

    fun post() {
        screen.onEvent()
            .invoke(LimitsEvent.Limit.Select(LimitType.PAYMENT_ONLINE_WITHOUT_CVV))
    }
}
