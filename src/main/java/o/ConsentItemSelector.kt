package o

import common.ConsentItem

import kotlin.jvm.internal.Lambda

internal class ConsentItemSelector(
    internal val onSelect: Function1<ConsentItem, Unit>,
    internal val item: ConsentItem
) : Lambda<Unit>(1), Function1<ConsentItem, Unit> {
    override fun invoke(selected: ConsentItem) {
        onItemSelected(selected)
    }

    // Reports the captured item, whatever item was passed in
    fun onItemSelected(selected: ConsentItem) {
        onSelect.invoke(item)
    }
}
