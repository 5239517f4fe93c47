/*
 * Acts as a no-argument callback that asks the OfferContract for a new offer, using the label and
 * amount captured at construction.
 */
package app

import domain.OfferContract
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class GetNewOfferAction(private val emailModule: OfferContract, private val label: String, private val amount: BigDecimal) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        runGetNewOffer()
    }

    fun runGetNewOffer() {
        emailModule.getNewOffer(label, amount)
    }
}
