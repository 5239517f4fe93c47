package domain

import androidx.lifecycle.ViewModel

/**
 * Mark biometric transaction as read: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 * It is also [common.MarkBiometricTransactionAsReadUseCase], the form that the confirmation view model calls.
 */
interface MarkBiometricTransactionAsReadUseCase : common.MarkBiometricTransactionAsReadUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
