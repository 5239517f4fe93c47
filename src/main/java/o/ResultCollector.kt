/*
 * Forwards emitted resources to the wrapped collector and drops any whose isLoading flag is set.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values still loading are dropped
        @Suppress("UNCHECKED_CAST")
        if (!(value as Resource<CountState>).isLoading) {
            collector.emit(value)
        }
    }
}
