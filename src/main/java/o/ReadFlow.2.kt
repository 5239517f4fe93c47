package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadFlow(
    private val source: Flow<Resource<StudioModuleInfo>>,
) : Flow<Resource<StudioModuleInfo>> {

    override suspend fun collect(collector: FlowCollector<Resource<StudioModuleInfo>>) {
        source.collect(ReadCollector(collector))
    }
}
