/*
 * Invoking it sends the Proceed action to the owner's handler.
 */
package o

import app.CardsScreen

internal class ProceedAction(
    private val owner: CardsScreen,
) : () -> Unit {
    override fun invoke() = proceed()

    fun proceed() {
        owner.actionHandler().invoke(CardsAction.Screen.Proceed)
    }
}
