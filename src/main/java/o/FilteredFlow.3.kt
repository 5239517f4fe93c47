package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<removeStep<PoaDocumentDetailsViewModel_Factory>>) : Flow<removeStep<PoaDocumentDetailsViewModel_Factory>> {
    override suspend fun collect(collector: FlowCollector<removeStep<PoaDocumentDetailsViewModel_Factory>>) {
        upstream.collect(FilteringFlowCollector(collector))
    }
}
