package common

import shared.BaseUseCase

/**
 * Get RRN for transaction: loads the retrieval reference number of the transaction with the given id. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface GetRrnForTransactionUseCase : BaseUseCase<GetRrnForTransactionParams, String, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: GetRrnForTransactionParams): UseCaseRun<GetRrnForTransactionParams, String> =
        UseCaseRun(this, params)
}
