package domain

import androidx.lifecycle.ViewModel

/**
 * Overdraft increase limit get current step: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface OverdraftIncreaseLimitGetCurrentStepUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
