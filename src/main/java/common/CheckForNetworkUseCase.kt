package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.Resource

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

    /** Runs the check for [viewModel] and gives [onConnected] whether the device is online. */
    fun launch(viewModel: ViewModel, onConnected: (Boolean) -> Unit = {}) {
        viewModel.viewModelScope.launch {
            onConnected(withContext(Dispatchers.IO) { isConnected() })
        }
    }
}
