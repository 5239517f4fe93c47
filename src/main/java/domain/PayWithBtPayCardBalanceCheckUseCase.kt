package domain

import androidx.lifecycle.ViewModel

/**
 * Pay with bt pay card balance check: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface PayWithBtPayCardBalanceCheckUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
