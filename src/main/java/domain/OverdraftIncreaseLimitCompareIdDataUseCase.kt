package domain

import androidx.lifecycle.ViewModel

/**
 * Overdraft increase limit compare id data: the [CompareIdDataUseCase] that the injector hands to the view models of
 * the overdraft increase limit flow. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation.
 */
interface OverdraftIncreaseLimitCompareIdDataUseCase : CompareIdDataUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
