package domain

import androidx.lifecycle.ViewModel

/**
 * Overdraft compare id: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface OverdraftCompareIdUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
