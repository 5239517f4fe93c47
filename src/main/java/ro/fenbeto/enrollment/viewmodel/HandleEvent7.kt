/*
 * Turns a trimmed email edit into new text, validity and forward flags, computed only from the
 * given string.
 */
package ro.fenbeto.enrollment.viewmodel

import o.EmailValidatorImpl
import o.Holder
import o.TextState
import o.ViewState

/**
 * Handler for the event which is received when the email text is edited.
 *
 */
internal class HandleEvent7(
    private val emailTextTrimmed: String
) : (ViewState) -> ViewState {

    override fun invoke(currentViewState: ViewState): ViewState {
        // The text state is always stored with isValid false; the validation result goes into
        // isTextValid instead.
        val updatedTextState = TextState(value = emailTextTrimmed, isValid = false)
        // The length check caps valid emails at 99 characters.
        val updatedIsEmailValid = EmailValidatorImpl.isValidEmail(emailTextTrimmed) && emailTextTrimmed.length < 100
        val updatedCanGoForward = emailTextTrimmed.isNotEmpty()
        return currentViewState.copy(
            text = Holder(
                value = updatedTextState,
            ),
            isTextValid = Holder(
                value = updatedIsEmailValid,
            ),
            canGoForward = Holder(
                value = updatedCanGoForward,
            ),
        )
    }
}
