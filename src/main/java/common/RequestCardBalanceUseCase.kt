package common

import androidx.lifecycle.ViewModel

/**
 * Request card balance: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface RequestCardBalanceUseCase {
    fun execute(viewModel: ViewModel, arg1: Any?, stateCondition: (Any?) -> Unit, reducer: (Any?) -> Unit)
}
