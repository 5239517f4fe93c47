/*
 * Writes newly typed email text into the view state with its error cleared, then recomputes submit
 * enablement and the message event.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.EmailValidator
import domain.StateValue
import domain.TextFieldState

private class EmailValidityUpdate(
    private val emailText: String,
    private val viewModel: AccountConfirmForeignCurrencyTransferViewModel
) : (AccountConfirmViewState) -> AccountConfirmViewState {

    override fun invoke(prev: AccountConfirmViewState): AccountConfirmViewState {
        val simple = StateValue(
            TextFieldState(
                text = emailText,
                isError = false
            )
        )

        // A valid 99-character address enables submit; at 100 characters it stays disabled.
        val isValid: Boolean =
            EmailValidator.isValidEmail(emailText) && (emailText.length < 100)

        return prev.copy(
            email = simple,
            messageEvent = StateValue(
                emailText.length > 0 && !viewModel.viewState.value.emailChecked.value
            ),
            submitButton = StateValue(isValid),
        )
    }
}
