package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.CheckForNetworkUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks, for a view model, that the device is online before it goes on: [execute] runs [onSuccess]
 * when the network is there and [onError] with an [IOException] when it is not.
 */
open class NoInternetCheckUseCase @Inject constructor(private val checkForNetwork: CheckForNetworkUseCase) {

    fun isConnected(): Boolean = checkForNetwork.check()

    fun execute(
        viewModel: ViewModel,
        onSuccess: (Boolean) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        viewModel.viewModelScope.launch {
            val connected = withContext(Dispatchers.IO) { isConnected() }
            if (connected) onSuccess(true) else onError(IOException("No internet connection"))
        }
    }
}
