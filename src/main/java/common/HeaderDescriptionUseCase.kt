package common

import androidx.lifecycle.ViewModel

/**
 * Header description: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface HeaderDescriptionUseCase {
    fun launch(viewModel: ViewModel, onResult: (Any?) -> Unit)
}
