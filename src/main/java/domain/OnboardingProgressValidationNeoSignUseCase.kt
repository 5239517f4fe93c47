package domain

import androidx.lifecycle.ViewModel

/**
 * Onboarding progress validation neo sign: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface OnboardingProgressValidationNeoSignUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
