/*
 * Turns a card-selection event into an effect that navigates to instant payment, building the
 * payment model from the selected card through CardItem.toInstantPayment.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import core.CardItem
import core.CardsTabContract

import ro.fenbeto.commons.model.InstantPaymentModel

internal class CardsForeignCountryTabViewModelHandleEvent791(
    private val event: CardsTabContract.Event
) : Lambda<CardsTabContract.Effect>(0), Function0<CardsTabContract.Effect> {
    override fun invoke(): CardsTabContract.Effect {
        // The cast requires the captured event to be CardSelected. Any other event throws
        // ClassCastException on invoke, not at construction.
        val card = (event as CardsTabContract.Event.CardSelected).getCard()
        return CardsTabContract.Effect.Navigate.ToInstantPayment(
            CardItem.toInstantPayment(arrayOf<Any?>(card), -1134098034, 1134098043, System.identityHashCode(card))
                    as InstantPaymentModel
        )
    }
}
