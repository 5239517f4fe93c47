package domain

/** The events and effects of the pin setup create pin screen, as its view model and screen send them. */
object PinSetupCreatePinContract {
    sealed class PinSetupCreatePinEffect : shared.ViewSideEffect {
        data class PinSaltReceived(val pinValue: String, val data: Any?) : PinSetupCreatePinEffect()
        data class PinValidated(val pinValue: String, val secondaryValue: ValueHolder<Long>, val data3: Any?, val data4: Any?) : PinSetupCreatePinEffect()
    }
    sealed class PinSetupCreatePinIntent : shared.ViewEvent {
        object AppendPinValue : PinSetupCreatePinIntent()
        object CreatePin : PinSetupCreatePinIntent()
        object RemovePinLastValue : PinSetupCreatePinIntent()
        data class SetScreenViewed(val viewed: Boolean) : PinSetupCreatePinIntent()
        object UpdatePinInput : PinSetupCreatePinIntent()
        object UpdateScreen : PinSetupCreatePinIntent()
    }
}
