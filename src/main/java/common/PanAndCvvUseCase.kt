package common

import androidx.lifecycle.ViewModel

/**
 * Pan and cvv: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface PanAndCvvUseCase {
    fun execute(viewModel: ViewModel, arg1: Any?, reducer: (Any?) -> Unit)

    fun execute(viewModel: ViewModel, arg1: Any?, onResult: (Any?) -> Unit, updateState: (Any?) -> Unit)
}
