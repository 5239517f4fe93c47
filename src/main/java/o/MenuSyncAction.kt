/*
 * Invoking this object feeds the menu state's own snapshot back into update.
 */
package o

internal object MenuSyncAction : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        syncMenu(menu)
    }

    fun syncMenu(menu: MenuScope) {
        menu.state().update(menu.state().snapshot())
    }
}
