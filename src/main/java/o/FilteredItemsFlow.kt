/*
 * Wraps an upstream item-list flow so that every collection is filtered through a FilterCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredItemsFlow(
    private val flow: Flow<Resource<ItemList>>,
    private val params: ItemFilterParams,
    private val useCase: GetFilteredItemsUseCase,
) : Flow<Resource<ItemList>> {
    override suspend fun collect(collector: FlowCollector<Resource<ItemList>>) {
        // Each collector gets its own FilterCollector around it.
        flow.collect(FilterCollector(collector, params, useCase))
    }
}
