package shared

import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel

/**
 * Get transaction cancellation reasons: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] makes the work for one request.
 */
interface GetTransactionCancellationReasonsUseCase :
    BaseUseCase<TransactionCancellationReasonsRequest, TransactionCancellationReasonListModel, Nothing> {

    /** The reasons for [request], ready to run. */
    fun read(request: TransactionCancellationReasonsRequest): UseCaseResult = UseCaseResult.of { run(request) }
}
