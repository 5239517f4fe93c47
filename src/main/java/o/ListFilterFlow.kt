/*
 * Wraps an upstream flow of resource lists so that every collection sends its values through
 * ListFilterCollector, which drops values still loading.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ListFilterFlow(
    private val upstream: Flow<Resource<List<NameResponse.Entry>>>
) : Flow<Resource<List<NameResponse.Entry>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<NameResponse.Entry>>>) {
        upstream.collect(ListFilterCollector(collector))
    }
}
