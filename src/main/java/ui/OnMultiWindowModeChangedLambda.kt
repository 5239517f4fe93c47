/*
 * Binds one list item to an event callback so that invoking it opens that item through
 * ScreenContent.openItem.
 */
package ui

class OnMultiWindowModeChangedLambda(
    private val item: ListItem,
    private val callback: (ScreenContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // The item's getters are read again on each click, not once at construction.
        val functionViewModelStore = this.item.getStore()
        val functionOwner = this.item.getOwner()
        val functionExtras = this.item.getExtras()
        val callback = this.callback

        ScreenContent.openItem(functionViewModelStore, functionOwner, functionExtras, callback)
    }
}
