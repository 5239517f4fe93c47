/*
 * For each resource emitted upstream, keeps only the items whose key, mapped from the item type,
 * is in the params' allowed keys, then emits that to the wrapped collector. Otherwise it passes
 * the original resource on.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector<T>(
    private val collector: FlowCollector<Resource<ItemList>>,
    private val params: ItemFilterParams,
    private val useCase: GetFilteredItemsUseCase,

    ) : FlowCollector<T> {
    // Keeps only the items whose key is allowed by the params; otherwise passes the resource on unchanged.
    override suspend fun emit(value: T) {
        // Only the Resource class is checked at runtime; the ItemList type argument is erased.
        val resource = value as Resource<ItemList>

        // When allowedKeys is null, or the resource holds no data, filteredValue stays null.
        val filteredValue = if (params.allowedKeys != null) {
            resource.data?.let { data ->
                val filteredItems = data.items.filter {
                    params.allowedKeys.contains(KeyMapper.keyOf(it.type))
                }

                ResourceFactory.withData(ItemList(filteredItems), null, null, null, null, 15)
            }
        } else {
            null
        }

        // Each incoming value leads to exactly one downstream emit: the filtered resource if one
        // was built, or else the original.
        filteredValue?.let {
            collector.emit(it)
        } ?: run {
            collector.emit(resource)
        }
    }
}
