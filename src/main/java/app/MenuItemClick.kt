/*
 * Click callback for a menu item: it forwards the screen plus the item's action, title and payload
 * to CardDetailsScreen.dispatch.
 */
package app

internal class MenuItemClick(
    private val screen: CardDetailsScreen,
    private val item: CardMenuItem
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        // The item's accessors are read when the click happens, not when the callback is built.
        CardDetailsScreen.dispatch(
            arrayOf<Any>(screen, item.action(), item.title(), item.payload()),
            -319884891, 319884891, System.currentTimeMillis().toInt()
        )
    }
}
