/*
 * When invoked, finishes the cards screen with NO_CARDS via the owner's action handler.
 */
package o

import core.CardState

import app.CardsScreen

internal class FinishWithNoCards(
    private val owner: CardsScreen,
) : () -> Unit {
    override fun invoke() = onNoCards()

    fun onNoCards() {
        owner.actionHandler().invoke(CardsAction.Screen.Finish(CardState.NO_CARDS))
    }
}
