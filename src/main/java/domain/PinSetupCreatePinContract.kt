package domain

/** The events and effects of the pin setup create pin screen, as its view model and screen send them. */
object PinSetupCreatePinContract {
    sealed class PinSetupCreatePinEffect : shared.ViewSideEffect {
        /** The salt of the new PIN came back: the screen goes on with the PIN and its [salt]. */
        data class PinSaltReceived(val pinValue: String, val salt: String?) : PinSetupCreatePinEffect()

        /** The PIN passed every rule: the screen goes on to [nextStep] with it and the PIN entered before it. */
        data class PinValidated(
            val pinValue: String,
            val secondaryValue: String,
            val nextStep: String,
            val previousPinValue: String,
        ) : PinSetupCreatePinEffect()
    }
    sealed class PinSetupCreatePinIntent : shared.ViewEvent {
        data class AppendPinValue(val pinValue: String, val secondaryValue: String) : PinSetupCreatePinIntent()
        data class CreatePin(val pinValue: String) : PinSetupCreatePinIntent()
        object RemovePinLastValue : PinSetupCreatePinIntent()
        data class SetScreenViewed(val viewed: Boolean) : PinSetupCreatePinIntent()
        object UpdatePinInput : PinSetupCreatePinIntent()
        object UpdateScreen : PinSetupCreatePinIntent()
    }
}
