/*
 * Handles a feature-flag event: the flag value both opens the flag view and is recorded as
 * available on the consent page. The consent page is read from viewModel.viewState, not from the
 * state passed in.
 */
package ro.fenbeto.onboarding.viewmodel

import o.DocSlot
import domain.Events
import o.ViewStateData

internal class OnboardingCmsDetailsViewModelHandleEvent34 constructor(
    private val event: Events.Read,
    private val viewModel: OnboardingCmsDetailsViewModel
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        return of.copy(openFeatureFlagView = DocSlot((event as Events.Read.FeatureFlagView).value()), consentRef = DocSlot(viewModel.viewState.read().consentRef().write().copy(isFeatureFlagViewAvailable = (event as Events.Read.FeatureFlagView).value())))
    }
}
