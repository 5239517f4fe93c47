/*
 * Deferred call that wraps the item list in an ItemsRequest and returns the binding's fetchItems
 * LiveData unchanged.
 */
package o

import common.ItemsPayload

import androidx.lifecycle.LiveData

internal class FetchItemsCall(
    private val repository: AnalyticsRepository,
    private val items: List<Item>
) : () -> LiveData<Resource<ItemsPayload>> {

    override fun invoke(): LiveData<Resource<ItemsPayload>> {
        return repository.getAnalyticsBinding().fetchItems(ItemsRequest(items))
    }
}
