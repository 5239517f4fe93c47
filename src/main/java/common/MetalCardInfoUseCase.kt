package common

import androidx.lifecycle.ViewModel

/**
 * Metal card info: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface MetalCardInfoUseCase {
    fun launch(viewModel: ViewModel, onResult: (Any) -> Unit)
}
