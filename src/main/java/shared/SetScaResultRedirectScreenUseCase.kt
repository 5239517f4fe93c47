package shared

import androidx.lifecycle.ViewModel

/**
 * Set sca result redirect screen: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SetScaResultRedirectScreenUseCase : domain.RedirectUseCase {
    override fun execute(viewModel: ViewModel, params: Any?)
}
