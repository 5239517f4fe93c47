/*
 * Reducer that resets a TransferRequest when a transfer outcome arrives; the other fields stay as
 * copy keeps them.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransferOutcome
import domain.TransferRequest

private object BetweenCardsTransferConfirmViewModelInitiateTransaction2 :
    Function2<TransferRequest, Resource<TransferOutcome>, TransferRequest> {
    /**
     * Feedback and success are forced to false, and geoModalVisible inverts the outcome's loading
     * flag: an outcome still loading gives false, while a settled one gives true.
     */
    override fun invoke(
        algorithm: TransferRequest,
        available: Resource<TransferOutcome>,
    ): TransferRequest = algorithm.copy(
        transactionFeedback = Resource(
            false,
        ),
        geoModalVisible = Resource(
            !available.isLoading,
        ),
        isSuccess = Resource(
            false,
        ),
    )
}
