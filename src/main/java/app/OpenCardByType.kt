/*
 * Opens a card according to its type. It resolves the screen's content action handler through
 * CardScreenDispatcher and sends it OpenCreditCard for credit cards or OpenDebitCard for debit
 * cards, both carrying the card id. Any other card type produces no event.
 */
package app

import android.content.Context

internal class OpenCardByType(
    private val card: BankCard,
    private val screen: CardDetailsScreen,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openByType()
    }

    fun openByType() {
        if (card.cardType() == CardType.CREDIT) {
            // Resolves the screen's content action handler.
            val handler = CardScreenDispatcher.dispatch(
                arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
            ) as (Any?) -> Unit
            handler.invoke(
                CardScreenEvent.Content.Action.OpenCreditCard(
                    card.cardId()
                )
            )
        } else if (card.cardType() == CardType.DEBIT) {
            // This is the same handler lookup as in the credit branch. It runs inside each branch,
            // so other card types make no dispatch call.
            val handler = CardScreenDispatcher.dispatch(
                arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
            ) as (Any?) -> Unit
            handler.invoke(
                CardScreenEvent.Content.Action.OpenDebitCard(
                    card.cardId()
                )
            )
        }
    }
}
