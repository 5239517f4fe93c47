package shared

import androidx.lifecycle.ViewModel

/**
 * Request bt kids card balance: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface RequestBtKidsCardBalanceUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
