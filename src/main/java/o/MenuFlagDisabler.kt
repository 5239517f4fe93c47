/*
 * Invoking this object sets the menu state's shown flag to false.
 */
package o

internal object MenuFlagDisabler : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        disable(menu)
    }

    fun disable(menu: MenuScope) {
        menu.state().setShown(false)
    }
}
