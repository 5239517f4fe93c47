/*
 * Stores a save result as documentDetails, a one-off event titled by
 * BackendDocumentValidationsManager.read of the result's identifier when isReady(false) holds,
 * otherwise titled with an empty string.
 */
package ro.fenbeto.feature_pago.viewmodel

import o.BackendDocumentValidationsManager
import common.DocumentDetails
import domain.OneOffUiEvent
import domain.OpSupplierDetailsState
import o.Resource

internal object HandleEventSaveDocument : (OpSupplierDetailsState, Resource<DocumentDetails>) -> OpSupplierDetailsState {
    /**
     * Only the outer resource carries the result's loading flag; the inner event's isLoading is
     * always false.
     */
    override operator fun invoke(
        inputState: OpSupplierDetailsState,
        result: Resource<DocumentDetails>
    ) = inputState.copy(
        documentDetails = Resource(
            value = OneOffUiEvent(
                title = if (result.isReady(false))
                    BackendDocumentValidationsManager.read(result.value.identifier)
                else "",
                isLoading = false
            ),
            isLoading = result.isLoading
        )
    )
}
