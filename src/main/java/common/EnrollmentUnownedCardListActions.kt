package common

/** What the list of unowned cards asks of its view model. */
interface EnrollmentUnownedCardListActions {
    fun loadCards()

    fun markEnrollUnOwnedCardsAsShown()
}
