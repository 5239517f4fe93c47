package common

import androidx.lifecycle.ViewModel

/**
 * Remove card from click2 pay: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface RemoveCardFromClick2PayUseCase {
    fun execute(viewModel: ViewModel, params: Any?, reducer: (Any?) -> Unit)
}
