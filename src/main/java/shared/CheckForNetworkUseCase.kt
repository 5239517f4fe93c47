package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.commons.components.ComposeViewModel

/** The network check of the view models under the name that their constructors and injectors use. */
open class CheckForNetworkUseCase @Inject constructor(checkForNetwork: domain.CheckForNetworkUseCase) :
    NoInternetCheckUseCase(checkForNetwork), BaseUseCase<Unit, Boolean, Throwable> {

    /** Whether the device is online. */
    override suspend fun run(params: Unit?): Boolean = isConnected()

    /** Runs the check for [viewModel] off the main thread and gives [onResult] whether the device is online. */
    fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch { onResult(withContext(Dispatchers.IO) { isConnected() }) }
    }

    /**
     * Runs the check for [viewModel]; when [inputMapper] accepts the answer, as a loaded [Resource], the view model
     * sends the effect that [mapper] gives.
     */
    fun <E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, E>,
        inputMapper: (Resource<Boolean>) -> Boolean,
        mapper: () -> E,
    ) {
        subscribe(viewModel) { connected -> if (inputMapper(Resource(connected))) viewModel.setEffect(mapper) }
    }

    /** Runs the check for [viewModel] and gives [onResult] the answer as a loaded [Resource]. */
    fun execute(viewModel: ViewModel, onResult: (Resource<Boolean>) -> Unit) {
        subscribe(viewModel) { connected -> onResult(Resource(connected)) }
    }

    /** Runs the check for [viewModel] and gives [onResult] whether the device is online. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)

    /** Runs the check for [viewModel] and sets its network status to what the device has now, as [check] does. */
    fun launch(viewModel: ComposeViewModel<*, *, *>) = check(viewModel)

    /** The same check, in the form that the card-delivery and camera-access view models call. */
    fun runUseCase(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)

    /** Runs the check for [viewModel] and sets its network status to what the device has now. */
    fun check(viewModel: ComposeViewModel<*, *, *>) {
        subscribe(viewModel) { connected ->
            viewModel.setNetworkStatusState { if (connected) NetworkStatus.Available else NetworkStatus.Unavailable }
        }
    }
}
