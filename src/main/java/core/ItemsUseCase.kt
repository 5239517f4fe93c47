/*
 * Turns a text query into items: buildFlow casts its argument to TextParams and asks
 * DataRepository.getItems for its text, transform maps each ItemResponse to an ItemModel through
 * ResponseMapper, and defaultResult gives an empty list. Each `as` cast throws ClassCastException
 * on any other type.
 */
package core

import kotlinx.coroutines.flow.Flow

class ItemsUseCase @InjectConstructor constructor(private val source: DataRepository) : FlowUseCase() {

    protected fun mapItems(list: List<ItemResponse>): List<ItemModel> {
        // Results keep the input order and size, and an empty list gives an empty result.
        val result = mutableListOf<ItemModel>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            result.add(ResponseMapper.toItemModel(item))
        }
        return result
    }

    protected fun emptyItems(): List<ItemModel> {
        return emptyList()
    }

    protected fun loadItems(params: TextParams): Flow<Resource<List<ItemResponse>>> {
        return source.getItems(params.text())
    }

    // metodele moștenite de la FlowUseCase
    override fun transform(value: Any): Any {
        return mapItems(value as List<ItemResponse>)
    }

    override fun buildFlow(value: Any): Flow<*> {
        return loadItems(value as TextParams)
    }

    override fun defaultResult(): Any {
        return this.emptyItems()
    }
}
