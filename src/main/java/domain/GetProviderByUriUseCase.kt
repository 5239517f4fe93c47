package domain

import kotlinx.coroutines.flow.flow
import ro.fenbeto.feature_pago.model.ProviderModel
import shared.BaseUseCase

/**
 * Use case of the Pago provider screens: finds the bill provider with the given address. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetProviderByUriUseCase : BaseUseCase<ProviderUri, ProviderModel, Nothing> {

    /** The provider for [uri], ready to be collected. */
    fun execute(uri: ProviderUri): FlowTask<ProviderModel> = FlowTask(flow { emit(run(uri)) })
}
