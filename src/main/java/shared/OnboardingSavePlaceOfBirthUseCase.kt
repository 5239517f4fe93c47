package shared

import androidx.lifecycle.ViewModel
import common.SavePlaceOfBirthParams

/**
 * Onboarding save place of birth: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation. Its [run] saves the place of birth of
 * the params.
 */
interface OnboardingSavePlaceOfBirthUseCase : BaseUseCase<SavePlaceOfBirthParams, Unit, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
