package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FilteringFlow(
    private val upstream: Flow<Resource<List<SourceEntry>>>
) : Flow<Resource<List<SourceEntry>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<SourceEntry>>>) {
        upstream.collect(FilteringCollector(collector))
    }
}
