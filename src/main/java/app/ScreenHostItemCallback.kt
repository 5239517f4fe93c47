/*
 * Wraps a SelectableItem callback as an untyped one-argument function; invoke casts its argument,
 * forwards it and returns Unit.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ScreenHostItemCallback(private val onItem: (SelectableItem) -> Unit) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun submitItem(item: SelectableItem) {
        this.onItem.invoke(item)
    }

    override fun invoke(p1: Any?): Any? {
        submitItem(p1 as SelectableItem)
        return Unit
    }
}
