package common

import shared.BaseUseCase

/**
 * Is card non BT: tells whether the card with the given id was issued by another bank. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the request
 * and [UseCaseRun] runs it for a view model.
 */
interface IsCardNonBtUseCase : BaseUseCase<IsCardNonBtParams, Boolean, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: IsCardNonBtParams): UseCaseRun<IsCardNonBtParams, Boolean> =
        UseCaseRun(this, params)
}
