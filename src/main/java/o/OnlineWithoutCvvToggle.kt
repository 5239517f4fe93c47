/*
 * Reports the online-without-CVV toggle: it casts the untyped argument to Boolean and sends a
 * Toggled change for PAYMENT_ONLINE_WITHOUT_CVV with the new state.
 */
package o

import shared.LimitType

internal class OnlineWithoutCvvToggle(private val route: MireLixScreen) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        invoke(p1 as Boolean)
    }

    fun invoke(isToggleChecked: Boolean) {
        route.callback.invoke(
            TooltipAnimation.Change.Toggled(
                LimitType.PAYMENT_ONLINE_WITHOUT_CVV,
                isToggleChecked,
            ),
        )
    }
}
