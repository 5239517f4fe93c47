/*
 * Supplies the model's merchant logo, reading merchantLogo afresh on each call.
 */
package o

import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel

internal class MerchantLogoProvider(
    private val model: SubscriptionsDetailsCarrierModel,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return model.merchantLogo
    }
}
