/*
 * Builds a use case that observes items from the repository and returns them wrapped, so each
 * emission is filtered by the given params.
 */
package o

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class GetFilteredItemsUseCase @CapturePresenterstartLivenessProcessing2 constructor(

    private val repository: ItemsRepository
    ) : FlowUseCase<ItemFilterParams, ItemList, ItemsState>() {
    /**
     * The initial state is built from a zero byte.
     */
    override fun initialState(): ItemsState =
        ItemsState(0.toByte())

    /**
     * The state comes straight from the loaded list.
     */
    override fun mapData(
        data: ItemList
    ): ItemsState =
        data.state

    override fun execute(
        params: ItemFilterParams,
    ): Flow<Resource<ItemList>> {
        val flow: Flow<Resource<ItemList>> =
            repository.observeItems()

        // The repository flow is obtained at once, but filtering happens only when the result is
        // collected.
        return FilteredItemsFlow(flow, params, this)
    }
}
