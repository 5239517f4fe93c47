/*
 * Binds one fixed item to a handler, making a no-argument callback that passes the item on.
 */
package o

import app.SelectableItem
import kotlin.jvm.internal.Lambda

internal class ItemPickCallback(
    private val onItem: (SelectableItem) -> Unit,
    private val item: SelectableItem,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        pick()
    }

    fun pick() {
        onItem.invoke(item)
    }
}
