/*
 * Binds one fixed item to a handler; calling invoke or select passes that item to it.
 */
package o

import app.SelectableItem
import kotlin.jvm.internal.Lambda

internal class ItemSelectCallback(
    private val onItem: (SelectableItem) -> Unit,
    private val item: SelectableItem,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        select()
    }

    fun select() {
        onItem.invoke(item)
    }
}
