/*
 * Passes the label of the item at the observer's current index to onTitle each time it is invoked.
 */
package o

import shared.IndexHolder

internal class ItemTitleUpdater(
    private val onTitle: (String) -> Unit,
    private val list: ValueHolder<List<ChoiceItem>>,
    private val observer: IndexHolder
) : () -> Unit {

    override fun invoke() {
        update()
    }

    fun update() {
        onTitle(
            list.current()[observer.index()].label()
        )
    }
}
