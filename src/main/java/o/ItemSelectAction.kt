/*
 * Converts a selected index into an ItemHolder event for items[index], which is sent through the
 * owner's onAction handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ItemSelectAction(
    private val owner: ScreenController,
    private val items: List<SelectableItem>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        select(index)
    }

    /**
     * An out-of-range index throws before onAction runs.
     */
    fun select(index: Int) {
        owner.onAction()
            .invoke(ScreenEvent.ReadState.ItemHolder(items[index]))
    }
}
