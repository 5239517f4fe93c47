/*
 * Tells whether the repository's observed items include one whose id matches the current
 * ItemParams. createFlow opens the repository stream, map tests each result, and false stands
 * until data arrives.
 */
package app

import kotlinx.coroutines.flow.Flow

class ItemExistsUseCase @InjectConstructor constructor(
    private val repository: ItemRepository,
) : FlowUseCase() {
    override fun createFlow(params: Any?) = buildFlow(params as ItemParams)
    override fun map(params: Any?) = hasMatchingItem(params as ItemsResult)
    override fun initialValue(): Any? = defaultValue()

    protected fun defaultValue(): Boolean = false

    protected fun buildFlow(params: ItemParams): Flow<Resource<ItemsResult>> {
            return repository.observe(ItemRequest(params.requestData()))
    }

    /**
     * Matches against currentParams(), so both the items and the current params must have the cast
     * types, or a ClassCastException is thrown.
     */
    protected fun hasMatchingItem(data: ItemsResult) = data.items().any { item ->
        (item as Item).itemId() == (currentParams() as ItemParams).itemId()
    }
}
