package shared

import androidx.lifecycle.ViewModel
import common.CountryItem

/**
 * Onboarding nomenclatures countries: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation. Its [run] gives the countries of the
 * onboarding nomenclature.
 */
interface OnboardingNomenclaturesCountriesUseCase : BaseUseCase<Unit, List<CountryItem>, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
