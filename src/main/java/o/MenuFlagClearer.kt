/*
 * Invoking this object sets the menu state's active flag to false.
 */
package o

internal object MenuFlagClearer : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        clearFlag(menu)
    }

    fun clearFlag(menu: MenuScope) {
        menu.state().setActive(false)
    }
}
