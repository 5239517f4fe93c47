package shared

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.commons.components.ComposeViewModel

/** The network check of the view models under the name that their generated factories use. */
class CheckNetworkUseCase @Inject constructor(checkForNetwork: domain.CheckForNetworkUseCase) :
    NoInternetCheckUseCase(checkForNetwork), BaseUseCase<Unit, Boolean, Throwable> {

    /** Whether the device is online. */
    override suspend fun run(params: Unit?): Boolean = isConnected()

    /**
     * Runs the check for [viewModel]; when [condition] accepts the answer, as a loaded [Resource], the view model
     * sends the effect that [effect] gives.
     */
    fun <E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, E>,
        condition: (Resource<Boolean>) -> Boolean,
        effect: () -> E,
    ) {
        viewModel.viewModelScope.launch {
            val connected = withContext(Dispatchers.IO) { isConnected() }
            if (condition(Resource(connected))) viewModel.setEffect(effect)
        }
    }
}
