package common

import androidx.lifecycle.ViewModel

/**
 * Parse phone number: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface ParsePhoneNumberUseCase {
    fun execute(viewModel: ViewModel, params: Any?, onError: (Any?) -> Unit, reducer: (Any?) -> Unit)
}
