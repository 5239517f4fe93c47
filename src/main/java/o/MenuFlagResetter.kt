/*
 * Invoking this object sets the menu state's active flag to false.
 */
package o

internal object MenuFlagResetter : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        resetFlag(menu)
    }

    fun resetFlag(menu: MenuScope) {
        menu.state().setActive(false)
    }
}
