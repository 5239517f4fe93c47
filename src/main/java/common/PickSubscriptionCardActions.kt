package common

/** What the pick subscription card screen asks of its view model. */
interface PickSubscriptionCardActions {
    fun fetchCards()

    fun updateCard(cardId: String, cardType: SubscriptionCardType)
}
