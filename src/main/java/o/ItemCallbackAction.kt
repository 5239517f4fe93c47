/*
 * Turns a position into that item's value from itemList and hands it to callback.
 */
package o

internal class ItemCallbackAction(
    private val callback: Callback<String>,
    private val itemList: ItemList
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = itemList.items()[index]
        callback.accept(item.value())
    }
}
