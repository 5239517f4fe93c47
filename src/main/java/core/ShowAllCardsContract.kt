package core

import shared.ViewEvent

/** What the all-cards screen sends to its view model. */
interface ShowAllCardsContract {

    sealed class Event : ViewEvent {

        /** Load the cards of the account. */
        data object LoadCards : Event()
    }
}
