package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the Pago bill screens: finds the address of the icon of a bill provider. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [read] runs it for a view model.
 */
interface GetProviderIconUseCase : BaseUseCase<ProviderIconParams, String, Nothing> {

    /** The icon address for [params], ready to be collected. */
    fun read(params: ProviderIconParams): FlowTask<String> = FlowTask(flow { emit(run(params)) })

    /** The icon address of the provider at [params] (its entity and payment provider paths), ready to run. */
    fun createTask(params: GetProviderIconParams): ExecutableTask<String>
}
