package domain

/** Events, actions and results of the card screens. */
object CardEvent {
    sealed class Event {
        object None : Event()

        /** A card was tapped; [cardId] names it. */
        data class Text(val cardId: String) : Event()

        data class Select(val cardId: String) : Event()

        /** The focus should go to a card: to the first when [isActive]; [value] resets the form. */
        data class Focus(val isActive: Boolean, val value: Boolean) : Event()

        data class Cards(val cards: List<CardModel>, val hasCards: Boolean) : Event()

        data class Card(val cardNumber: String) : Event()

        /** The card was read at [readAt] (milliseconds). */
        data class Reading(val readAt: Long) : Event()

        /** The reading may be cancelled after [timeoutMillis]. */
        data class Cancellable(val timeoutMillis: Long) : Event()

        data class Delayed(val delayMillis: Long) : Event()
    }

    sealed class Action {
        data class Load(val cardId: String) : Action()

        sealed class Show : Action() {
            data class Details(val card: CardModel) : Show()
        }
    }

    sealed class Write {
        /** Read the card again after [delayMillis]. */
        data class Read(val delayMillis: Long) : Write()
    }
}
