/*
 * Produces display items for a query by joining stored items from the repository with remote
 * items, after each source drops its loading emissions, and merging every pair with
 * ItemListMerger.
 */
package o

import kotlinx.coroutines.flow.Flow

class DisplayItemsProcessor @Injectable constructor(
    private var repository: PKCS12BagAttributeCarrierImpl,
    private val remoteSource: BaseAlgorithmParameterGeneratorSpi
) : MRZData<ItemQuery, List<DisplayItem>>() {

    override fun IconCompatParcelizer(items: List<DisplayItem>): List<DisplayItem> {
        return items.filter {
            // A null itemId keeps every item; otherwise only items whose itemId equals it exactly
            // pass.
            ActivityViewModelLazyKtviewModels1().itemId == null ||
                it.itemId == ActivityViewModelLazyKtviewModels1().itemId
        }
    }

    override fun write(): List<DisplayItem> = emptyList()

    override fun read(query: ItemQuery): Flow<Resource<List<DisplayItem>>> {
        // Uses the repository held at call time, so setRepository affects only later reads.
        val storedItems = StoredItemsFlow(
            PKCS12BagAttributeCarrierImpl.RemoteActionCompatParcelizer(repository, false, false)
        )
        val remoteItems = remoteSource.ActivityViewModelLazyKt()
        return FlowUtils.combine(storedItems, RemoteItemsFlow(remoteItems)) { stored, remote ->
            ItemListMerger(query)(stored, remote)
        }
    }

    @Injectable
    fun setRepository(repository: PKCS12BagAttributeCarrierImpl) {
        this.repository = repository
    }

    companion object {
        const val PROCESSOR_ID = 8
    }
}
