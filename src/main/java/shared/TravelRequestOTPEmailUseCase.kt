package shared

import androidx.lifecycle.ViewModel

/**
 * Travel request OTP email: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface TravelRequestOTPEmailUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
