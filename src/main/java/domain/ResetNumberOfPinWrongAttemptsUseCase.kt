package domain

import androidx.lifecycle.ViewModel

/**
 * Reset number of pin wrong attempts: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface ResetNumberOfPinWrongAttemptsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
