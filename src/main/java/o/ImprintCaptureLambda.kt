package o

import domain.FieldState

/**
 * Switches the screen to loading and re-submits the current e-mail input with its error flag cleared.
 */
internal class ImprintCaptureLambda(
    private val imprint: EmailValidationScreen,
    private val available: FieldState<EmailInput>,
) : () -> Unit {
    override fun invoke() {
        submit()
    }

    fun submit() {
        imprint.onEvent.invoke(EmailValidationAction.Input.SetLoading(true))
        val captureRequest = available.value
        imprint.onEvent.invoke(EmailValidationAction.Input.UpdateEmail(FieldState(captureRequest.copy(captureRequest.email, false))))
    }
}
