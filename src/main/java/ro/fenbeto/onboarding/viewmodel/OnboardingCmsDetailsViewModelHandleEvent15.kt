/*
 * Reducer that sets thirdPartyConsent in the captured page state's consent settings to the first
 * toggled switch value and clears thirdPartyDescription. The result is published as a PageUpdate,
 * and the rest of the UI state passes through unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import model.ConsentEvent
import model.ConsentPageLambda
import common.ConsentPageState
import model.PageUpdate
import core.CmsDetailsState as UiState
internal class OnboardingCmsDetailsViewModelHandleEvent15(
    private val actualState: ConsentPageState,
    private val event: ConsentEvent.UserAction,
) : (UiState) -> UiState {
    /**
     * The description is cleared on every toggle, whichever way the switch moves. The event must
     * be SwitchToggled with at least one value, or the cast or first() throws.
     */
    override fun invoke(uiState: UiState): UiState = uiState.copy(
        consentPage = PageUpdate(
            actualState.copy(
                // current settings, fetched through the state's call dispatcher
                consentSettings = (ConsentPageState.dispatch(
                    arrayOf<Any>(actualState), 594614147, -594614147, System.identityHashCode(actualState)
                ) as ConsentPageLambda).copy(
                    thirdPartyConsent = (event as ConsentEvent.UserAction.SwitchToggled).values.first(),
                    thirdPartyDescription = ""
                )
            )
        )
    )
}
