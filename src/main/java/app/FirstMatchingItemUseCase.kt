/*
 * Loads items for a query-driven selection: observe re-emits the loaded items, or switches to a
 * repository refresh when none load, and select picks the first item that matches the current
 * query.
 */
package app

import kotlinx.coroutines.flow.Flow

class FirstMatchingItemUseCase @InjectConstructor constructor(
    private val repository: ItemRepository
) : BaseSelectionUseCase<String, List<Item>, SelectedItem>() {

    override fun observe(param: String): Flow<DataState<List<Item>>> {
        return FlowUtils.transformValues(ItemRepository.loadItems(repository, false, false)) { state ->
            // Re-emit the loaded state when it holds items, otherwise switch to a refresh
            val next = if (!state.data.isNullOrEmpty()) {
                FlowUtils.buildFlow { emit(state) }
            } else {
                repository.refreshItems(true, false, true)
            }
            FlowUtils.emitAll(this, next)
        }
    }

    /**
     * Filtering runs before mapping, so only matching items are converted; an empty or fully
     * unmatched list yields null.
     */
    override fun select(items: List<Item>): SelectedItem? {
        return items
            .filter { ItemFilters.matching(currentQuery() as String)(it) }
            .map { ItemMapper.toSelected(it) }
            .firstOrNull()
    }

    override fun fallback(): SelectedItem? {
        return null
    }
}
