/*
 * Wraps the stored item resource flow so collectors receive no loading emissions, filtering
 * through StoredItemsCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredItemsFlow(
    private val flow: Flow<Resource<List<StoredItem>>>
) : Flow<Resource<List<StoredItem>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<StoredItem>>>) {
        flow.collect(StoredItemsCollector(collector))
    }
}
