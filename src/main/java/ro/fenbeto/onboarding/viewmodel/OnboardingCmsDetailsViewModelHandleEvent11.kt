/*
 * Reducer that sets acceptConsents on the captured page state from the first toggled switch value
 * and hands the result to the UI as a PageUpdate.
 */
package ro.fenbeto.onboarding.viewmodel

import model.ConsentEvent
import common.ConsentPageState
import model.PageUpdate
import core.CmsDetailsState as UiState
internal class OnboardingCmsDetailsViewModelHandleEvent11(
    private val actualState: ConsentPageState,
    private val event: ConsentEvent.UserAction,
) : (UiState) -> UiState {
    /**
     * This throws unless the event is SwitchToggled with at least one value.
     */
    override fun invoke(uiState: UiState): UiState = uiState.copy(
        consentPage = PageUpdate(
            actualState.copy(
                acceptConsents = (event as ConsentEvent.UserAction.SwitchToggled).values.first()
            )
        )
    )
}
