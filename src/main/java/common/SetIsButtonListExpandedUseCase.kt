package common

import androidx.lifecycle.ViewModel

/**
 * Set is button list expanded: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface SetIsButtonListExpandedUseCase {
    fun execute(viewModel: ViewModel, arg1: Any?)
}
