package common

import shared.BaseUseCase

/**
 * Get 3DS transaction details: loads the details of the 3DS transaction with the given id. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the request
 * and [UseCaseRun] runs it for a view model.
 */
interface Get3DsTransactionDetailsUseCase : BaseUseCase<Get3DsTransactionDetailsParams, Any?, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: Get3DsTransactionDetailsParams): UseCaseRun<Get3DsTransactionDetailsParams, Any?> =
        UseCaseRun(this, params)
}
