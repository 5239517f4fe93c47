/*
 * Acts as a no-argument callback that requests the offer and then the card data, passing
 * CardOfferActivity.outerOf(outer) to both calls.
 */
package app

import kotlin.jvm.internal.Lambda

internal class GetOfferAction(private val emailModule: CardOfferViewModel, private val outer: CardOfferActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        runGetOffer()
    }

    fun runGetOffer() {
        emailModule.getOffer(CardOfferActivity.outerOf(outer))
        emailModule.getCardData(CardOfferActivity.outerOf(outer))
    }
}
