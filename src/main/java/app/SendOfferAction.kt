/*
 * Acts as a no-argument callback that sends an offer with CardOfferActivity.outerOf(outer) and the
 * fixed amount and label, so each invoke repeats the same call with the same arguments.
 */
package app

import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class SendOfferAction(
    private val emailModule: CardOfferViewModel,
    private val outer: CardOfferActivity,
    private val amount: BigDecimal, private val label: String
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sendOfferNow()
    }

    fun sendOfferNow() {
        emailModule.sendOffer(
            CardOfferActivity.outerOf(
                outer
            ), amount, label
        )
    }
}
