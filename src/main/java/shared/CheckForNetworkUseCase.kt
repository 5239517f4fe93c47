package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The network check of the view models under the name that their constructors and injectors use. */
open class CheckForNetworkUseCase @Inject constructor(checkForNetwork: domain.CheckForNetworkUseCase) :
    NoInternetCheckUseCase(checkForNetwork), BaseUseCase<Unit, Boolean, Throwable> {

    /** Whether the device is online. */
    override suspend fun run(params: Unit?): Boolean = isConnected()

    /** Runs the check for [viewModel] off the main thread and gives [onResult] whether the device is online. */
    fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch { onResult(withContext(Dispatchers.IO) { isConnected() }) }
    }

    /** The same check, in the form that the card-delivery and camera-access view models call. */
    fun runUseCase(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)
}
