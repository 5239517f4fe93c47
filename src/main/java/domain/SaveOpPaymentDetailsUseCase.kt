package domain

import androidx.lifecycle.ViewModel

/**
 * Save op payment details: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveOpPaymentDetailsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
