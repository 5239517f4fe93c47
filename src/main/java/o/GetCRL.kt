/*
 * Reads selection-item steps by writing each query's key and flag to the store and returning the
 * flow it produces.
 */
package o

import kotlinx.coroutines.flow.Flow

class GetCRL @CapturePresenterstartLivenessProcessing2 constructor(
    private val store: PKCS12BagAttributeCarrierImpl
) : MRZData<DocumentSelectionItem, IssuerQuery>() {
    override fun default(): Boolean = false
    /**
     * Only selected items pass the check.
     */
    override fun check(item: DocumentSelectionItem): Boolean = item.isSelected

    override fun read(query: IssuerQuery): Flow<Step<DocumentSelectionItem>> {
        return store.write(NfcFailedScreenCreator(query.key(), query.flag()))
    }
}
