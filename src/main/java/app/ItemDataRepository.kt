/*
 * Repository keyed by String that streams ItemData straight from ItemDataSource, returning each
 * value unchanged and starting from an empty ItemData.
 */
package app

import kotlinx.coroutines.flow.Flow

class ItemDataRepository @Injected constructor(
    private val source: ItemDataSource
) : BaseRepository<String, ItemData>() {

    override fun transform(from: ItemData): ItemData = from

    override fun defaultInitialValue() = ItemData.empty()

    override fun loadFlow(key: String): Flow<LoadResult<ItemData>> {
        return source.loadFlow(key)
    }
}
