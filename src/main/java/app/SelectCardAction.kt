/*
 * Selects a card by sending SelectCard with its id to the content action handler resolved through
 * CardScreenDispatcher for this screen.
 */
package app

internal class SelectCardAction(
    private val screen: CardDetailsScreen,
    private val card: BankCard
) : () -> Unit {
    override fun invoke() {
        select()
    }

    private fun select() {
        // Resolves the screen's content action handler.
        (CardScreenDispatcher.dispatch(
            arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as (Any?) -> Unit).invoke(
            CardScreenEvent.Content.Action.SelectCard(
                card.cardId()
            )
        )
    }
}
