/*
 * Decides whether invoking it opens the general card flow or reports restricted access. The card
 * qualifies when the value from CardExtensions.dispatch, cast to CardOwnership, is OWNED, or when
 * CardExtensions.hasFullAccess is true. Otherwise the callback receives CardAccessRestricted for
 * the card.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class CardFlowAction(private val card: MatrixHCECard?, private val navigationCallback: (CardCallbackEvents.Navigation.CardNavigation) -> Unit,
                              private val cardItem: CardItem, private val callback: (CardCallbackEvents.CardAction) -> Unit): Function0<Unit> {

    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {

        // With no card, neither the navigation callback nor the action callback runs.
        if (card != null) {
            // Because || short-circuits, hasFullAccess is consulted only when the ownership is not
            // OWNED.
            if ((CardExtensions.dispatch(arrayOf<Any>(card), 1348995994, -1348995965, System.currentTimeMillis().toInt()) as CardOwnership) == CardOwnership.OWNED
                || CardExtensions.hasFullAccess(card)) {
                navigationCallback.invoke(
                    CardCallbackEvents.Navigation.CardNavigation.ShowCardFlow(
                        cardItem,
                        CardFlowType.GENERAL
                    )
                )
            } else {
                callback.invoke(CardCallbackEvents.CardAction.CardAccessRestricted(card))
            }
        }
    }
}
