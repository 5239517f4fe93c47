package shared

import androidx.lifecycle.ViewModel

/**
 * The use case of this name that the view models run, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SubscriptionsUseCaseCompose {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
