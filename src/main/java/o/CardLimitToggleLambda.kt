/*
 * Forwards a switch change as a ToggleChanged action, always for the online-with-CVV payment limit
 * type, carrying the new state.
 */
package o

import o.LimitThreshold as LimitType

internal class CardLimitToggleLambda(
    private val component: MireLixScreen
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        val onEvent = component.eventHandler()
        val type = LimitType.PAYMENT_ONLINE_WITH_CVV
        onEvent.invoke(MireLixAction.Limits.ToggleChanged(type, enabled))
    }
}
