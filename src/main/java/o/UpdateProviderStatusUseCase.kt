package o

import common.UseCaseRun
import shared.BaseUseCase

/**
 * Changes the status of a Pago provider. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [invoke] binds the request and [UseCaseRun] runs it for a view model.
 */
interface UpdateProviderStatusUseCase : BaseUseCase<UpdateProviderStatusParams, Unit, Nothing> {

    /** The update for [params], ready to run. */
    operator fun invoke(params: UpdateProviderStatusParams): UseCaseRun<UpdateProviderStatusParams, Unit> =
        UseCaseRun(this, params)
}
