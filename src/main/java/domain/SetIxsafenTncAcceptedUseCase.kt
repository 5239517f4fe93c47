package domain

import androidx.lifecycle.ViewModel

/**
 * Set ixsafen tnc accepted: the use case that the view models run for this; [onComplete] runs when it is done. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetIxsafenTncAcceptedUseCase {
    fun execute(viewModel: ViewModel, onComplete: () -> Unit)
}
