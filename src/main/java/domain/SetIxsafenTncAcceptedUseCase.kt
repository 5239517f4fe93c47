package domain

import androidx.lifecycle.ViewModel

/**
 * Set ixsafen tnc accepted: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetIxsafenTncAcceptedUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
