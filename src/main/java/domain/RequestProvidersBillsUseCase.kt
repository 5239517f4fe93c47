package domain

import androidx.lifecycle.ViewModel
import common.UseCaseRun
import ro.fenbeto.feature_pago.model.PagoProviderModel
import shared.BaseUseCase

/**
 * Request providers bills: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] answers the providers of the params with their bills,
 * [execute] binds the params and [UseCaseRun] runs it for a view model.
 */
interface RequestProvidersBillsUseCase : BaseUseCase<RequestProvidersBillsParams, List<PagoProviderModel>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The request for [params], ready to run. */
    fun execute(params: RequestProvidersBillsParams): UseCaseRun<RequestProvidersBillsParams, List<PagoProviderModel>> =
        UseCaseRun(this, params)
}
