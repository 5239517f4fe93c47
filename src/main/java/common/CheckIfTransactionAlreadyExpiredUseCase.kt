package common

import shared.BaseUseCase

/**
 * Check if transaction already expired: compares the expiry of the transaction with the current time. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface CheckIfTransactionAlreadyExpiredUseCase : BaseUseCase<CheckTransactionExpiredParams, Boolean, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: CheckTransactionExpiredParams): UseCaseRun<CheckTransactionExpiredParams, Boolean> =
        UseCaseRun(this, params)
}
