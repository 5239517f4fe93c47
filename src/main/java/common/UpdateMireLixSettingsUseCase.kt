package common

import shared.BaseUseCase

/**
 * Sends the changed mire lix settings (the limits) of a card; the result tells whether they were updated. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface UpdateMireLixSettingsUseCase : BaseUseCase<UpdateMireLixParams, Boolean, Nothing> {

    /** The update for [params], ready to run. */
    fun execute(params: UpdateMireLixParams): UseCaseRun<UpdateMireLixParams, Boolean> = UseCaseRun(this, params)
}
