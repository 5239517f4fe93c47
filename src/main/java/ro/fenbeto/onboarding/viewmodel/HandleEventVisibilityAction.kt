/*
 * Reacts to a nomenclatures resource. When Resource.dispatch returns true, the view model resets
 * its onboarding step. Otherwise the CMS details use case runs, its results are filtered by
 * HandleEventPredicate and folded in through a HandleEventStateBuilder bound to this resource.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CmsUseCase
import domain.Nomenclatures
import domain.Resource

internal class HandleEventVisibilityAction(
    private val viewModel: OnboardingCmsDetailsViewModel,
) : Function1<Resource<Nomenclatures>, Unit> {
    override fun invoke(available: Resource<Nomenclatures>) {
        if (Resource.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) {
            viewModel.resetCurrentOnboardingStep()
        } else {
            CmsUseCase.execute(
                viewModel.onboardingGetCmsDetailsUseCase,
                viewModel,
                null,
                HandleEventPredicate,
                null,
                false,
                null,
                null,
                HandleEventStateBuilder(available), 250,
            )
        }
    }
}
