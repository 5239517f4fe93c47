package common

import shared.BaseUseCase

/**
 * Confirm transaction: confirms (or rejects, by [ConfirmTransactionParams.isCompuSet]) the transaction with the
 * transaction data and the data of the device, and tells whether it succeeded. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [invoke] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface ConfirmTransactionUseCase : BaseUseCase<ConfirmTransactionParams, Boolean, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: ConfirmTransactionParams): UseCaseRun<ConfirmTransactionParams, Boolean> =
        UseCaseRun(this, params)
}
