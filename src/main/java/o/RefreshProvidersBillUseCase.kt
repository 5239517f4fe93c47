package o

import common.UseCaseRun
import shared.BaseUseCase

/**
 * Refreshes the bills of a Pago provider and answers whether it succeeded. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [invoke] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface RefreshProvidersBillUseCase : BaseUseCase<RefreshProvidersParams, Boolean, Nothing> {

    /** The refresh for [params], ready to run. */
    operator fun invoke(params: RefreshProvidersParams): UseCaseRun<RefreshProvidersParams, Boolean> =
        UseCaseRun(this, params)
}
