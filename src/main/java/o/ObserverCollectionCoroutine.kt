/*
 * Builds a flow of indices from the observer's current index through StateFlows.observe, then
 * collects it in the given coroutine scope.
 */
package o

import common.IndexState

import kotlinx.coroutines.CoroutineScope

internal class ObserverCollectionCoroutine(
    private val observer: IndexState,
    private val key: ItemPicker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val indexFlow =
            StateFlows.observe(
                IndexSupplier(observer)
            )
        // Each emitted index goes to BoundedIndexCollector, which reports the matching picker
        // item.
        indexFlow.collect(BoundedIndexCollector(key))
    }
}
