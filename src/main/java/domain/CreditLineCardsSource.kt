package domain

/** The service's list of the customer's cards with a credit line, in the service's order. */
class CreditLineCardsSource(
    private val cards: List<ScanState> = emptyList(),
) {
    fun cards(): List<ScanState> = cards
}
