package domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether the device is online: its active network reaches the internet and was validated. */
class CheckForNetworkUseCase @Inject constructor(@ApplicationContext private val context: Context) : ExecutableTask<Boolean> {

    fun check(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    operator fun invoke(): Boolean = check()

    /** The check as an [ExecutableTask]. */
    override suspend fun run(): Boolean = check()

    /** Checks the network for a view model and hands the answer to [onResult]. */
    fun executeForResult(
        @Suppress("UNUSED_PARAMETER") viewModel: androidx.lifecycle.ViewModel,
        onResult: (shared.Resource<Boolean>) -> Unit,
    ) {
        onResult(shared.Resource(check()))
    }

    /** Checks the network while [viewModel] lives and hands the answer to [onResult]. */
    fun execute(viewModel: androidx.lifecycle.ViewModel, onResult: (Boolean) -> Unit) {
        collectIn(viewModel) { onResult(it) }
    }

    /** Checks the network while [viewModel] lives and hands the answer to [onResult]. */
    fun subscribe(viewModel: androidx.lifecycle.ViewModel, onResult: (Boolean) -> Unit) {
        collectIn(viewModel) { onResult(it) }
    }

    /** [collectIn] under the name that some view models call. */
    fun collectWith(viewModel: androidx.lifecycle.ViewModel, action: suspend (Boolean) -> Unit = {}): kotlinx.coroutines.Job =
        collectIn(viewModel, action)

    /** [collectIn] under the name that some view models call. */
    fun launchIn(viewModel: androidx.lifecycle.ViewModel, action: suspend (Boolean) -> Unit = {}): kotlinx.coroutines.Job =
        collectIn(viewModel, action)

    /** Checks the network while [viewModel] lives and sets the view model's network status from the answer. */
    fun checkNetwork(viewModel: ro.fenbeto.commons.components.ComposeViewModel<*, *, *>) {
        subscribe(viewModel) { connected ->
            viewModel.setNetworkStatusState {
                if (connected) shared.NetworkStatus.Available else shared.NetworkStatus.Unavailable
            }
        }
    }

    /** Checks the network while [viewModel] lives and hands the answer to [action]. */
    fun collectIn(viewModel: androidx.lifecycle.ViewModel, action: suspend (Boolean) -> Unit = {}): kotlinx.coroutines.Job =
        FlowTask(kotlinx.coroutines.flow.flow { emit(check()) }).collectIn(viewModel, action)

    /** Checks the network while [viewModel] lives and folds the answer into its state: [onSuccess] online, [onError] not. */
    fun <S : shared.ViewState> callUseCaseBoundToAsyncState(
        viewModel: ro.fenbeto.commons.components.ComposeViewModel<S, *, *>,
        onSuccess: (S) -> S,
        onError: (S) -> S,
    ) {
        subscribe(viewModel) { connected -> viewModel.setState { if (connected) onSuccess(this) else onError(this) } }
    }
}
