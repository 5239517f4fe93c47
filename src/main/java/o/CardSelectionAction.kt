/*
 * On invocation, hands the module an ItemTitleUpdater built from the selection callback, card-list
 * state and observer.
 */
package o

import core.CardItem

internal class CardSelectionAction(
    private val module: ActionHandler,
    private val onSelect: (String) -> Unit,
    private val available: StateHolder<List<CardItem>>,
    private val observer: SelectionObserver
) : () -> Unit {

    override fun invoke() {
        // Each call creates a new updater rather than reusing one.
        module.handle(
            ItemTitleUpdater(
                onSelect,
                available,
                observer
            )
        )
    }
}
