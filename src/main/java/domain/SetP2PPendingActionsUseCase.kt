package domain

import androidx.lifecycle.ViewModel

/**
 * Set p2 p pending actions: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetP2PPendingActionsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
