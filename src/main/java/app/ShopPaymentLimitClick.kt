/*
 * Click handler that gets the screen's event handler and sends it an EditThreshold action for the
 * card payment in shop threshold.
 */
package app

import kotlin.jvm.internal.Lambda
import o.MireLixAction
import o.MireLixScreen
import o.LimitThreshold as ThresholdType

internal class ShopPaymentLimitClick(
    private val views: MireLixScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val onAction = views.eventHandler()
        val type = ThresholdType.PAYMENT_WITH_CARD_IN_SHOP
        onAction.invoke(MireLixAction.Limits.EditThreshold(type))
    }
}
