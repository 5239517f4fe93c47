/*
 * Marks the email field as erroneous with INVALID_EMAIL while keeping its current text, and turns
 * the message event off; other fields carry over through copy.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.FieldError
import domain.StateValue
import domain.TextFieldState

private object InvalidEmailReducer: (AccountConfirmViewState) -> AccountConfirmViewState by { prev: AccountConfirmViewState ->
    prev.copy(
        email = StateValue(
            TextFieldState(
                text = prev.email.value.text,
                isError = true,
                error = FieldError.INVALID_EMAIL,
            )
        ),
        messageEvent = StateValue(false)
    )
}
