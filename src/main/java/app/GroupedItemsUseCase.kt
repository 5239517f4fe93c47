/*
 * Looks up item records by whichever query key is set and maps them into one untitled group of
 * list items.
 */
package app

import kotlinx.coroutines.flow.Flow

class GroupedItemsUseCase @InjectedConstructor constructor(
    private val impl: ItemsDataSource
) : MappedFlowUseCase<ItemQuery, List<ItemRecord>, List<ItemListModel.Group>>() {
    protected override fun load(arguments: ItemQuery): Flow<Resource<List<ItemRecord>>> {
        // The first key wins when both are set; with neither key, no source lookup happens.
        return if (!arguments.getFirstKey().isNullOrEmpty()) {
            impl.findByFirstKey(arguments.getFirstKey())
        } else if (!arguments.getSecondKey().isNullOrEmpty()) {
            impl.findBySecondKey(arguments.getSecondKey())
        } else {
            FlowBuilder.build { emptyList<ItemRecord>() }
        }
    }

    /**
     * Every record lands in one group with an empty title, so an empty result still yields one
     * group.
     */
    protected override fun map(result: List<ItemRecord>): List<ItemListModel.Group> = listOf(ItemListModel.Group(
        "",
        result.map {
            ItemMappers.toListItem(it)
        }
    ))

    protected override fun emptyValue(): List<ItemListModel.Group> = emptyList()
}
