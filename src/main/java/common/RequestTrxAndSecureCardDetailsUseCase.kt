package common

import androidx.lifecycle.ViewModel

/**
 * Request trx and secure card details: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface RequestTrxAndSecureCardDetailsUseCase {
    fun execute(viewModel: ViewModel, arg1: Any?, onError: (Any?) -> Unit, updateState: (Any?) -> Unit)
}
