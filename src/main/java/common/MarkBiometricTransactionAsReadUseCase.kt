package common

import shared.BaseUseCase

/**
 * Mark biometric transaction as read: marks the notification of the transaction with the given authorization id as
 * read. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [invoke] binds the request and [UseCaseRun] runs it for a view model.
 */
interface MarkBiometricTransactionAsReadUseCase : BaseUseCase<MarkTransactionAsReadParams, Unit, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: MarkTransactionAsReadParams): UseCaseRun<MarkTransactionAsReadParams, Unit> =
        UseCaseRun(this, params)
}
