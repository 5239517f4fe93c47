package domain

/** What the round-up card picker asks of its view model. */
interface RoundUpPickCardActions {
    fun loadCards(card: String)
}
