/*
 * Adapts a ProviderInfo flow to a Resource flow by routing each collected value through
 * IconFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IconFlow(private val flow: Flow<ProviderInfo>) : Flow<Resource<ProviderInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<ProviderInfo>>) {
        flow.collect(collector = IconFlowCollector(collector))
    }

}
