package domain

/** What the screen asks of the order cards view model. */
interface OrderCardsContract {
    fun getCards()
    fun reorderCards(orders: Map<String, Int>)
}
