package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Connect to provider: sends the login form of a Pago provider. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [withParams] binds the params and [Run] runs it
 * for a view model.
 */
interface ConnectToProviderUseCase : BaseUseCase<ConnectToProviderParams, Unit, Nothing> {

    /** The connection for [params], ready to run. */
    fun withParams(params: ConnectToProviderParams): Run = Run(this, params)

    /** The connection of [useCase] for [params]; [process] runs it for a view model and hands the result to [onResult]. */
    class Run(private val useCase: ConnectToProviderUseCase, private val params: ConnectToProviderParams) {
        fun process(viewModel: ViewModel, onResult: (Unit) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
