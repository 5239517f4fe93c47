package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T : Resource<DocumentDetails>>(
    private val collector: FlowCollector<Resource<DocumentDetails>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Loading states are not passed on.
        if (ResourceChecks.isLoading(value)) {
            return
        }
        collector.emit(value)
    }

}
