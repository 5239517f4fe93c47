/*
 * Invoking this object feeds the menu state's own snapshot back into update.
 */
package o

internal object MenuItemSyncer : (MenuScope) -> Unit {

    override fun invoke(menu: MenuScope) {
        syncItem(menu)
    }

    fun syncItem(menu: MenuScope) {
        menu.state().update(menu.state().snapshot())
    }
}
