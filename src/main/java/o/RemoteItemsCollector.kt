/*
 * Passes each emitted Resource on to the wrapped collector, except those that
 * ResourceUtils.isLoading reports as loading.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class RemoteItemsCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!ResourceUtils.isLoading(value as Resource<*>)) {
            collector.emit(value)
        }
    }
}
