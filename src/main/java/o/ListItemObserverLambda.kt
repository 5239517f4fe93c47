/*
 * Callable that, when invoked, has the host execute a block passing the item at the observer's
 * current index to onItem.
 */
package o

internal class ListItemObserverLambda(
    private val module: ObserverHost,
    private val onItem: (WarningItem) -> Unit,
    private val items: List<WarningItem>,
    private val observer: StateObserver
) : () -> Unit {

    override fun invoke() = observe()

    fun observe() {
        module.execute {
            onItem(items[observer.currentIndex()])
        }
    }
}
