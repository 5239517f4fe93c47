package shared

import androidx.lifecycle.ViewModel

/**
 * Onboarding post address: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface OnboardingPostAddressUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
