package o

/**
 * Forwards every change of the e-mail text to the screen.
 */
internal class ImprintTextLambda(
    private val imprint: EmailValidationScreen,
) : (String) -> Unit {
    override fun invoke(text: String) {
        imprint.onEvent.invoke(EmailValidationAction.Input.EmailChanged(text))
    }
}
