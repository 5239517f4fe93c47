package common

import shared.BaseUseCase

/**
 * Get transaction details: loads the details of the transaction waiting for the user's authorization. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface GetTransactionDetailsUseCase : BaseUseCase<GetTransactionDetailsParams, Any?, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: GetTransactionDetailsParams): UseCaseRun<GetTransactionDetailsParams, Any?> =
        UseCaseRun(this, params)
}
