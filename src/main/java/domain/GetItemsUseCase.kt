/*
 * Supplies items in two ways: buildUseCase reads them from the data repository by parameter key,
 * and buildOperation fetches a response from the item repository and maps it to items.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class GetItemsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: DataRepository,
    private val output: ItemRepository
) : ParamsUseCase<ItemsParams, List<Item>>() {

    // On error the items are requested again through the fallback call.
    override fun buildUseCase() = repository.getItems(parameters.key())
        .switchError {
            repository.getFallbackItems(parameters.key())
        }

    override fun buildOperation(): Operation<List<Item>> {
        return output.fetch(params().value()).map(ToItems)
    }

    /**
     * A single function object passed to map; invoke hands the response to convert, which calls
     * the item mapper.
     */
    private object ToItems : (ItemsResponse) -> List<Item> {
        override fun invoke(response: ItemsResponse): List<Item> {
            return convert(response)
        }

        fun convert(response: ItemsResponse): List<Item> {
            return ItemMapper.toItems(response)
        }
    }
}
