package o

import kotlinx.coroutines.flow.FlowCollector

// Passes values downstream unless they are still loading.
public class FilteringCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!ResourceUtils.isLoading(value as Resource<*>)) {
            downstream.emit(value)
        }
    }
}
