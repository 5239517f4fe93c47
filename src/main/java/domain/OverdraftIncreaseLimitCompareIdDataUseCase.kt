package domain

import androidx.lifecycle.ViewModel

/**
 * Overdraft increase limit compare id data: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface OverdraftIncreaseLimitCompareIdDataUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
