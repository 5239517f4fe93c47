package domain

import androidx.lifecycle.ViewModel

/**
 * Process op payment: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface ProcessOpPaymentUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
