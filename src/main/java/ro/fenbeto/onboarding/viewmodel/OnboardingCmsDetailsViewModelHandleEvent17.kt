/*
 * Reducer that sets partiallyAnonConsent in the captured page state's consent settings to the
 * first toggled switch value. The rebuilt page is published as a PageUpdate, and the other UI
 * state fields are left alone.
 */
package ro.fenbeto.onboarding.viewmodel

import model.ConsentEvent
import model.ConsentPageLambda
import common.ConsentPageState
import model.PageUpdate
import core.CmsDetailsState as UiState
internal class OnboardingCmsDetailsViewModelHandleEvent17(
    private val actualState: ConsentPageState,
    private val event: ConsentEvent.UserAction,
) : (UiState) -> UiState {
    /**
     * The dispatcher gets actualState and its identity hash, so its settings belong to the
     * captured state. The event must be SwitchToggled with at least one value.
     */
    override fun invoke(uiState: UiState): UiState = uiState.copy(
        consentPage = PageUpdate(
            actualState.copy(
                // current settings, fetched through the state's call dispatcher
                consentSettings = (ConsentPageState.dispatch(
                    arrayOf<Any>(actualState), 594614147, -594614147, System.identityHashCode(actualState)
                ) as ConsentPageLambda).copy(
                    partiallyAnonConsent = (event as ConsentEvent.UserAction.SwitchToggled).values.first()
                )
            )
        )
    )
}
