/*
 * A callback that gets a handler through AccessorDispatcher, keyed by the screen's identity hash,
 * and sends it the show-all-cards route.
 */
package o

import app.CardsScreen

internal class ShowAllCardsAction(val cipher: CardsScreen) : () -> Unit {
    
    override fun invoke() {
        val cipher = this.cipher
        (AccessorDispatcher.dispatch(arrayOf<Any>(cipher), 1598841046, -1598841035, System.identityHashCode(cipher)) as (Any?) -> Any?)
            .invoke(CardsEvent.Navigation.Route.ShowAllCards.VALUE)
    }
    
}
