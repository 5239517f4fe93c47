package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.commons.components.ComposeViewModel
import shared.NetworkStatus
import shared.Resource
import shared.ViewState

/**
 * Checks, for a view model, whether the device is online before it goes on. The check itself is
 * [domain.CheckForNetworkUseCase]; the forms below run it off the main thread in the view model's scope
 * and hand the answer back on the main thread.
 */
class CheckForNetworkUseCase @Inject constructor(private val checkForNetwork: domain.CheckForNetworkUseCase) {

    fun isConnected(): Boolean = checkForNetwork.check()

    operator fun invoke(): Boolean = isConnected()

    /** Runs the check for [viewModel] and gives [onResult] the answer as a loaded [Resource]. */
    fun execute(viewModel: ViewModel, onResult: (Resource<Boolean>) -> Unit = {}) {
        launch(viewModel) { connected -> onResult(Resource(connected)) }
    }

    operator fun invoke(viewModel: ViewModel, onResult: (Resource<Boolean>) -> Unit = {}) = execute(viewModel, onResult)

    /** The check of whether the step that [request] asks for may go on: only while the device is online. */
    operator fun invoke(request: NextStepRequest): StepCheck = StepCheck(request)

    /** The check of [request], run for a view model by [collectWith]. */
    inner class StepCheck(private val request: NextStepRequest) {
        /** Runs the check for [viewModel] and gives [onResult] whether the step may go on. */
        fun collectWith(viewModel: ViewModel, onResult: (Boolean) -> Unit) {
            launch(viewModel) { connected -> onResult(request.enabled && connected) }
        }
    }

    /** Runs the check for [viewModel] and folds the answer, as a loaded [Resource], into its state with [reduce]. */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: (S, Resource<Boolean>) -> S) {
        launch(viewModel) { connected -> viewModel.setState { state -> reduce(state, Resource(connected)) } }
    }

    /** Runs the check for [scope] and sets its network status from the answer, as [valueMapper] reads it off the loaded [Resource]. */
    operator fun invoke(scope: ComposeViewModel<*, *, *>, valueMapper: (Resource<Boolean>) -> Boolean) {
        launch(scope) { connected ->
            val available = valueMapper(Resource(connected))
            scope.setNetworkStatusState { if (available) NetworkStatus.Available else NetworkStatus.Unavailable }
        }
    }

    /** [launch] under the name that the round up view model uses. */
    fun data(viewModel: ViewModel, onConnected: (Boolean) -> Unit) = launch(viewModel, onConnected)

    /** [launch] under the name that some view models use. */
    fun sendTo(viewModel: ViewModel, onConnected: (Boolean) -> Unit) = launch(viewModel, onConnected)

    /** [launch] under the name that the credit card increase limit view models use. */
    fun executeUseCase(viewModel: ViewModel, onConnected: (Boolean) -> Unit) = launch(viewModel, onConnected)

    /** [launch] under the name that the Pago providers view model uses. */
    fun asLiveData(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launch(viewModel, onResult)

    /** Runs the check for [viewModel] and gives [onConnected] whether the device is online. */
    fun launch(viewModel: ViewModel, onConnected: (Boolean) -> Unit = {}) {
        viewModel.viewModelScope.launch {
            onConnected(withContext(Dispatchers.IO) { isConnected() })
        }
    }
}
