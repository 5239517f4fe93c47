package common

import shared.BaseUseCase

/**
 * Changes the settings of a provider location (its name, icon and whether its bills are shown); the result tells
 * whether the location was updated. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation of [run]; [withParams] binds the request and [UseCaseRun] runs it for a view model.
 */
interface ChangeLocationUseCase : BaseUseCase<ChangeLocationParams, Boolean, Nothing> {

    /** The change for [params], ready to run. */
    fun withParams(params: ChangeLocationParams): UseCaseRun<ChangeLocationParams, Boolean> = UseCaseRun(this, params)
}
