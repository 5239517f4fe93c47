package shared

import androidx.lifecycle.ViewModel

/**
 * Loan origination send ANAF neo sign status: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface LoanOriginationSendANAFNeoSignStatusUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
