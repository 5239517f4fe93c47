package common

import o.LookupCardFunds
import shared.BaseUseCase

/**
 * Checks whether a card has funds for an amount. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] binds the request and [UseCaseRun] runs it for a view model.
 */
interface CheckCardFundsUseCase : BaseUseCase<LookupCardFunds, Boolean, Nothing> {

    /** The check for [params], ready to run. */
    fun execute(params: LookupCardFunds): UseCaseRun<LookupCardFunds, Boolean> = UseCaseRun(this, params)
}
