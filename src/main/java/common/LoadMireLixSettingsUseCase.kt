package common

import shared.BaseUseCase

/**
 * Loads the mire lix settings (the limits) of the card with the given uuid. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface LoadMireLixSettingsUseCase : BaseUseCase<LoadMireLixParams, List<CardLimit>, Nothing> {

    /** The loading for [params], ready to run. */
    fun execute(params: LoadMireLixParams): UseCaseRun<LoadMireLixParams, List<CardLimit>> = UseCaseRun(this, params)
}
