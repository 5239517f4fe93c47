/*
 * Reducer that copies the whole list of toggled switch values into switchedActual within the
 * captured page state's consent settings. It then wraps the page in a PageUpdate on the incoming
 * UI state.
 */
package ro.fenbeto.onboarding.viewmodel

import model.ConsentEvent
import model.ConsentPageLambda
import common.ConsentPageState
import model.PageUpdate
import core.CmsDetailsState as UiState
internal class OnboardingCmsDetailsViewModelHandleEvent16(
    private val actualState: ConsentPageState,
    private val event: ConsentEvent.UserAction,
) : (UiState) -> UiState {
    /**
     * Unlike the other reducers here, this one stores every value rather than only the first. An
     * empty list is stored as is, and only a non-SwitchToggled event fails.
     */
    override fun invoke(uiState: UiState): UiState = uiState.copy(
        consentPage = PageUpdate(
            actualState.copy(
                // current settings, fetched through the state's call dispatcher
                consentSettings = (ConsentPageState.dispatch(
                    arrayOf<Any>(actualState), 594614147, -594614147, System.identityHashCode(actualState)
                ) as ConsentPageLambda).copy(
                    switchedActual = (event as ConsentEvent.UserAction.SwitchToggled).values
                )
            )
        )
    )
}
