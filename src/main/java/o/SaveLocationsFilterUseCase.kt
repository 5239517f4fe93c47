package o

import common.SaveLocationsFilterParams
import common.UseCaseRun
import shared.BaseUseCase

/**
 * Saves the consumption locations that the user keeps in the filter of the Pago providers screen and answers
 * whether they were saved. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] binds the params and [UseCaseRun] runs it for a view model.
 */
interface SaveLocationsFilterUseCase : BaseUseCase<SaveLocationsFilterParams, Boolean, Nothing> {

    /** The saving of [params], ready to run. */
    fun execute(params: SaveLocationsFilterParams): UseCaseRun<SaveLocationsFilterParams, Boolean> = UseCaseRun(this, params)
}
