/*
 * Adapts a StudioModuleInfo flow to a Resource flow; each collection collects the source anew
 * through WriteFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WriteFlow(private val flow: Flow<StudioModuleInfo>) : Flow<Resource<StudioModuleInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<StudioModuleInfo>>) {
        flow.collect(collector = WriteFlowCollector(collector))
    }
}
