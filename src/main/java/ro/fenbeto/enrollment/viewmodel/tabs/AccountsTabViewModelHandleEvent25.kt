/*
 * Opens the generic technical error dialog: it builds a DialogState from the message and action
 * callback of a ShowTechnicalError event and stores it in the state.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import shared.AccountsTabState
import common.DialogState
import common.FieldState

internal class AccountsTabViewModelHandleEvent25(
        private val event: AccountsTabContract.Event
) : (AccountsTabState) -> AccountsTabState {
    override fun invoke(currentState: AccountsTabState): AccountsTabState {
        // The event must be ShowTechnicalError; the cast throws ClassCastException for any other
        // event.
        val resolvedTitle = (event as AccountsTabContract.Event.ShowTechnicalError).message()
        // The cast above smart-casts event, so onAction is read without casting again.
        val resolvedAction = event.onAction()

        // The first argument is true here, where the dismissing handler passes false.
        val display = DialogState(
                true,
                resolvedTitle,
                resolvedAction
            )
        return currentState.copy(
                genericTechnicalErrorDialog = FieldState(display)
            )
    }
}
