/*
 * Passes ShowCardInfo for the stored CardItem to the navigation callback each time it is invoked,
 * with no checks.
 */
package domain

import app.CardItem

internal class ShowCardInfoAction(private val callback: (CardCallbackEvents.Navigation.CardNavigation) -> Unit, private val cardItem: CardItem): Function0<Unit> {

    override operator fun invoke() {
        callback.invoke(CardCallbackEvents.Navigation.CardNavigation.ShowCardInfo(cardItem))
    }
}
