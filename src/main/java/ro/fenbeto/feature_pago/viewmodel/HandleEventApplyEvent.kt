/*
 * Returns a copy of the state in which availableDocumentIds is unchanged except at index 0, where
 * that item's dialog is marked as loading and given the event's message.
 */
package ro.fenbeto.feature_pago.viewmodel

import o.OpSupplierDetailsContract.ScreenEvent
import domain.OpSupplierDetailsState

/**
 * Applies the [ScreenEvent] message to the first document of the [OpSupplierDetailsState]
 * */
internal class HandleEventApplyEvent(
    private val event: ScreenEvent
) : (OpSupplierDetailsState) -> OpSupplierDetailsState {
    override fun invoke(inputState: OpSupplierDetailsState) = inputState.copy(
        availableDocumentIds = inputState
            .availableDocumentIds
            .copy(
                value = inputState
                    .availableDocumentIds
                    .value
                    .mapIndexed { index, documentItem ->
                        if (index == 0)
                            // The event must be a ScreenEvent.ShowMessage or this cast throws;
                            // with an empty document list the lambda never runs, so nothing is
                            // cast and the list stays empty.
                            documentItem
                                .copy(
                                    showDialog = documentItem.showDialog.copy(
                                        isLoading = true,
                                        message = (event as ScreenEvent.ShowMessage).message
                                    )
                                )
                        else documentItem
                    }
            )
    )
}
