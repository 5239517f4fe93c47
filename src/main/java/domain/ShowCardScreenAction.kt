/*
 * Navigates to the card screen by mapping the card to a CardItem and passing it with args as
 * ShowCardScreen to the callback.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class ShowCardScreenAction(private val card: MatrixHCECard?,
                                    private val callback: (CardCallbackEvents.Navigation.CardNavigation) -> Unit,
                                    private val args: CardScreenArgs) : Function0<Unit> {
    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {

        // A null card produces no navigation.
        if (card != null) {
            // Mapping happens on each invocation, so the CardItem reflects the card as it is then,
            // not as it was at construction.
            val cardItem = CardItemMapper.toCardItem(card)
            callback.invoke(CardCallbackEvents.Navigation.CardNavigation.ShowCardScreen(cardItem, args))
        }
    }

}
