package domain

import androidx.lifecycle.ViewModel

/**
 * Reset server time: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 * It is also [common.ResetServerTimeUseCase], the form that the confirmation view model calls.
 */
interface ResetServerTimeUseCase : common.ResetServerTimeUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
