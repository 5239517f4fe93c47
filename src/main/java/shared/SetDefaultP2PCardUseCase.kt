package shared

import androidx.lifecycle.ViewModel

/**
 * Set default p 2 p card: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SetDefaultP2PCardUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
