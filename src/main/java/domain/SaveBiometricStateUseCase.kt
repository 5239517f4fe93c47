package domain

import androidx.lifecycle.ViewModel

/**
 * Save biometric state: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveBiometricStateUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
