/*
 * Observes raw item lists from the injected ItemsRepository and maps each element with
 * toItemModel, using an empty list as the empty result.
 */
package o

import kotlinx.coroutines.flow.Flow

class PoaFlowProcessor_Factory @Injected constructor(
        private val source: ItemsRepository,
) : ResourceMapper<List<RawItem>, List<ItemModel>>() {

    override fun map(data: List<RawItem>): List<ItemModel> =
            data.map { toItemModel(it) }

    override fun emptyResult(): List<ItemModel> = emptyList()

    public override fun observe(): Flow<Resource<List<RawItem>>> =
            source.items()
}
