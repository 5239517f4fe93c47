/*
 * Turns a loaded nomenclatures resource into view state. It takes the country items, keeps only
 * each name, stores that name list on the view model and returns a copy of the state holding the
 * raw resource and a resource wrapping the names.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Nomenclatures
import domain.Resource
import domain.ViewState

internal class HandleEventInitialCountries(
    private val viewModel: OnboardingCmsDetailsViewModel,
) : Function2<ViewState, Resource<Nomenclatures>, ViewState> {
    override fun invoke(
        of: ViewState,
        available: Resource<Nomenclatures>,
    ): ViewState {
        val model = viewModel
        val iterable = available.value().countries().items()
        val collection = iterable.map { country ->
            country.name()
        }
        // The names are saved on the view model first and then read back from it into the new
        // state's resource.
        model.initialCountryList = collection
        return ViewState.copyWith(
            of,
            available,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Resource(
                viewModel.initialCountryList, null, false, null, false, 30,
            ),
            null,
            null,
            null,
            null, 126974,
        )
    }
}
