package common

import androidx.lifecycle.ViewModel

/**
 * Has garnishments: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface HasGarnishmentsUseCase {
    fun execute(viewModel: ViewModel, params: Any?, sendWhen: (Any?) -> Unit, event: (Any?) -> Unit, reduce: (Any?) -> Unit)
}
