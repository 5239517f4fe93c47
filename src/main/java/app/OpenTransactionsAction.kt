/*
 * Emits an OpenTransactions navigation event carrying the card id directly on screen.onEvent,
 * without going through the dispatcher-resolved handler.
 */
package app

internal class OpenTransactionsAction(
    private val screen: CardDetailsScreen,
    private val card: BankCard
) : () -> Unit {
    override fun invoke() {
        open()
    }

    private fun open() {
        screen.onEvent.invoke(
            CardScreenEvent.Navigation.OpenTransactions(
                card.cardId()
            )
        )
    }
}
