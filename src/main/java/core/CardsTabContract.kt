package core

import ro.fenbeto.commons.model.InstantPaymentModel

/** Events and effects of the cards tab. */
interface CardsTabContract {
    sealed class Event {
        /** The user picked [card]. */
        class CardSelected(private val card: CardItem) : Event() {
            fun getCard(): CardItem = card
        }
    }

    sealed class Effect {
        object Cancellable : Effect()

        object Pause : Effect()

        object Resume : Effect()

        sealed class Navigate : Effect() {
            data class ToInstantPayment(val model: InstantPaymentModel) : Navigate()
        }
    }
}
