/*
 * Reducer that writes a form, captured at construction, into a TransferRequest as a resource with
 * isLoading false; the other fields stay as copied.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransferRequest
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

/**
 * The form is fixed per instance, so every call writes that same form.
 */
private class BetweenCardsTransferConfirmViewModelOnResume111(
    private val transactionModel: TransactionBetweenCardsForm,
) : Function1<TransferRequest, TransferRequest> {
    override fun invoke(
        algorithm: TransferRequest,
    ): TransferRequest = algorithm.copy(
        transactionBetweenCardsForm = Resource(
            transactionModel,
            isLoading = false,
        ),
    )
}
