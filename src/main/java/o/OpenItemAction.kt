/*
 * Invoking it sends an open request with the item's id and enabled flag.
 */
package o

import core.CardItem

import app.CardsScreen

internal class OpenItemAction(
    private val item: CardItem?,
    private val owner: CardsScreen,
) : () -> Unit {
    override fun invoke() = open()

    fun open() {
        // A null item sends nothing.
        item?.let { selected ->
            owner.actionHandler().invoke(CardsAction.Screen.OpenItem(selected.id(), selected.isEnabled()))
        }
    }
}
