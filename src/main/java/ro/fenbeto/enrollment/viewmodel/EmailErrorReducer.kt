/*
 * Folds an email-change event into the view state, branching on the event's validity flag and
 * whether the current email text is empty.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmContract
import domain.AccountConfirmViewState
import domain.StateValue
import domain.TextFieldState

private class EmailErrorReducer(
    private val screenEvent: AccountConfirmContract.Event,
    private val viewModel: AccountConfirmForeignCurrencyTransferViewModel
) : (AccountConfirmViewState) -> AccountConfirmViewState {

    override fun invoke(prev: AccountConfirmViewState): AccountConfirmViewState {

        // The cast throws ClassCastException if this reducer is built with any event other than
        // EmailChanged.
        val isValid: Boolean =
            (screenEvent as AccountConfirmContract.Event.EmailChanged).isValid
        // A valid event on empty text clears the field error and enables submit; otherwise only
        // the validity flag and message event change.
        return if (isValid && prev.email.value.text.length == 0) {
            prev.copy(
                emailTextState = StateValue(isValid),
                email = StateValue(
                    TextFieldState(
                        text = prev.email.value.text,
                        isError = false
                    )
                ),
                messageEvent = StateValue(false),
                submitButton = StateValue(true),
            )
        } else prev.copy(
            emailTextState = StateValue(isValid),
            messageEvent = StateValue(
                !viewModel.viewState.value.emailChecked.value
            ),
        )
    }
}
