package shared

import androidx.lifecycle.ViewModel

/**
 * Is card set as default p 2 p card: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface IsCardSetAsDefaultP2pCardUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
