package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.feature_pago.model.PagoProviderModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the Pago provider that a screen names (the screens build the request each in their own form, e.g.
 * [GetProviderParams], so the params are the request as the screen built it). Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [execute] / [withParams] bind the
 * request and [Run] runs it for a view model.
 */
interface GetProviderUseCase : BaseUseCase<Any, PagoProviderModel, Nothing> {

    /** The loading for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    fun withParams(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run for a view model with [UseCaseRun.execute]. */
    operator fun invoke(request: Any): UseCaseRun<Any, PagoProviderModel> = UseCaseRun(this, request)

    /** The loading of [useCase] for [request]; each form runs it for a view model and hands the provider to [onResult]. */
    class Run(private val useCase: GetProviderUseCase, private val request: Any) {
        fun observe(viewModel: ViewModel, onResult: (PagoProviderModel) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)

        fun process(viewModel: ViewModel, onResult: (PagoProviderModel) -> Unit) = observe(viewModel, onResult)
    }
}
