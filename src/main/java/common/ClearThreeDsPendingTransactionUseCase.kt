package common

import shared.BaseUseCase

/**
 * Clear 3DS pending transaction: drops the 3DS transaction with the given id from the pending ones. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface ClearThreeDsPendingTransactionUseCase : BaseUseCase<ClearThreeDsPendingTransactionParams, Unit, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: ClearThreeDsPendingTransactionParams): UseCaseRun<ClearThreeDsPendingTransactionParams, Unit> =
        UseCaseRun(this, params)
}
