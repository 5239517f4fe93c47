/*
 * Invoking this object sets the menu state's shown flag to false.
 */
package o

internal object MenuVisibilityHider : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        hide(menu)
    }

    fun hide(menu: MenuScope) {
        menu.state().setShown(false)
    }
}
