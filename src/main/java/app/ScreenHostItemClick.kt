/*
 * No-argument function that passes its stored SelectableItem to the callback when invoked, and
 * does nothing at all when the item is null.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ScreenHostItemClick(private val item: SelectableItem?, private val onItem: (SelectableItem) -> Unit) : Lambda<Any?>(0), Function0<Any?> {

    fun click() {
        val current = this.item
        if (current != null) {
            this.onItem.invoke(current)
        }
    }

    override fun invoke(): Any? {
        click()
        return Unit
    }
}
