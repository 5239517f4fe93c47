/*
 * Fetches an item list response for a request's primary and secondary values, maps it through
 * ItemListMapper and uses an empty ItemList as the default.
 */
package app

import kotlinx.coroutines.flow.Flow

class ItemListLoader @InjectConstructor constructor(
    private val source: ItemListService,
) : MappedSource<ItemListRequest, ItemListResponse, ItemList>() {
    override fun defaultValue(): ItemList = ItemList(emptyList())

    override fun map(preProcessParams: ItemListResponse): ItemList {
        return ItemListMapper.toModel(preProcessParams)
    }

    override fun fetch(input: ItemListRequest): Flow<DataState<ItemListResponse>> {
        // Argument order matters: primaryValue goes first and secondaryValue second.
        return source.loadItems(input.primaryValue(), input.secondaryValue())
    }
}
