package shared

import androidx.lifecycle.ViewModel

/**
 * Loan origination request ANAF document: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface LoanOriginationRequestANAFDocumentUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
