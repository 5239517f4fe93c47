package shared

import androidx.lifecycle.ViewModel

/**
 * Set last default p 2 p card uuid: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SetLastDefaultP2PCardUuidUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
