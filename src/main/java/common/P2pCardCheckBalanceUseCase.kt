package common

import androidx.lifecycle.ViewModel

/**
 * P2p card check balance: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface P2pCardCheckBalanceUseCase {
    fun execute(viewModel: ViewModel, arg1: Any?, onError: (Any?) -> Unit, onResult: (Any?) -> Unit)
}
