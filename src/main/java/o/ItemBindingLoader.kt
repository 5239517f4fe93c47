/*
 * Loads item models for a query's key from the data source as a flow of resources. Each model list
 * is converted into a list of bindings, with an empty list as the default value.
 */
package o

import kotlinx.coroutines.flow.Flow

class ItemBindingLoader @InjectConstructor constructor(
    private val carrier: ItemDataSource
) : FlowLoader<ItemQuery, List<ItemModel>, List<ItemBinding>>() {

    /**
     * One binding per model, in the same order and count.
     */
    override fun apply(input: List<ItemModel>): List<ItemBinding> = input.map(ItemModel::modelToBinding)

    override fun mapToBindings(param: ItemQuery): Flow<Resource<List<ItemModel>>> = carrier.load(param.key())

    override fun defaultValue(): List<ItemBinding> = emptyList()
}
