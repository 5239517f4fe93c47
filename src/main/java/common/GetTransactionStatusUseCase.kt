package common

import shared.BaseUseCase

/**
 * Get transaction status: loads the status of the transaction with the given id. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface GetTransactionStatusUseCase : BaseUseCase<GetTransactionStatusParams, Any?, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: GetTransactionStatusParams): UseCaseRun<GetTransactionStatusParams, Any?> =
        UseCaseRun(this, params)
}
