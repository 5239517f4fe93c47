/*
 * Casts loosely typed inputs to `QueryParams` or item lists, sends the raw query text to the
 * injected `read` object, maps the items through `ItemMapper`, and gives an empty list as the
 * default.
 */
package sdk

import kotlinx.coroutines.flow.Flow
import o.PKCS12BagAttributeCarrierImpl

class QueryUseCase @Injected constructor(
    private val read: PKCS12BagAttributeCarrierImpl,
) : MRZData() {
    override fun transform(input: Any?): Any? {
        return mapItems(input as List<ItemData>)
    }

    override fun read(input: Any?): Flow<Outcome<List<ItemData>>> {
        return write(input as QueryParams)
    }

    override fun write(): Any? {
        return defaultItems()
    }

    protected fun mapItems(list: List<ItemData>): List<DisplayModel.Item> =
        ItemMapper.map(list)

    protected fun defaultItems(): List<DisplayModel.Item> = emptyList()

    protected fun write(
        confirmation: QueryParams,
    ): Flow<Outcome<List<ItemData>>> =
        read.addOnMultiWindowModeChangedListener(confirmation.read())
}
