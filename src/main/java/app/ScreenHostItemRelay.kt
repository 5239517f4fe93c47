/*
 * Untyped one-argument function that casts its argument to SelectableItem and hands it to the
 * wrapped callback, returning Unit.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ScreenHostItemRelay(private val onItem: (SelectableItem) -> Unit) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun relayItem(item: SelectableItem) {
        this.onItem.invoke(item)
    }

    override fun invoke(p1: Any?): Any? {
        relayItem(p1 as SelectableItem)
        return Unit
    }
}
