package domain

import androidx.lifecycle.ViewModel

/**
 * Set onfido tnc accepted: the use case that the view models run for this; [onComplete] runs when it is done. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetOnfidoTncAcceptedUseCase {
    fun execute(viewModel: ViewModel, onComplete: () -> Unit)
}
