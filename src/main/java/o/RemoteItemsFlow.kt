/*
 * Wraps a flow of remote item resources so that collecting it skips loading emissions, by routing
 * every value through RemoteItemsCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteItemsFlow(
    private val flow: Flow<Resource<List<RemoteResponse.Item>>>
) : Flow<Resource<List<RemoteResponse.Item>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<RemoteResponse.Item>>>) {
        flow.collect(RemoteItemsCollector(collector))
    }
}
