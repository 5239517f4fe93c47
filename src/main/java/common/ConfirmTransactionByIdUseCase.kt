package common

import shared.BaseUseCase

/**
 * Confirm transaction by id: confirms (or rejects, by [ConfirmTransactionByIdParams.isCompuSet]) the transaction
 * with the given id, and tells whether it succeeded. Its data source is not in the tree, so the dependency-
 * injection component binds the implementation of [run]; [invoke] binds the request and [UseCaseRun] runs it for a
 * view model.
 */
interface ConfirmTransactionByIdUseCase : BaseUseCase<ConfirmTransactionByIdParams, Boolean, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: ConfirmTransactionByIdParams): UseCaseRun<ConfirmTransactionByIdParams, Boolean> =
        UseCaseRun(this, params)
}
