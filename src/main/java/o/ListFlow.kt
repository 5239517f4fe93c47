package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that collects [source] and emits the item list of every [NamedItemList] it yields.
 */
class ListFlow(private val source: Flow<Any?>) : Flow<List<ListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ListItem>>) {
        source.collect(ListCollector<Any?>(collector))
    }
}
