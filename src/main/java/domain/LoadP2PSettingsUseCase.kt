package domain

import androidx.lifecycle.ViewModel

/**
 * Load p2 p settings: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface LoadP2PSettingsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
