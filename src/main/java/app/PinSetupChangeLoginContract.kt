package app

/** The events and effects of the pin setup screen reached from the login settings, as its view model sends them. */
object PinSetupChangeLoginContract {
    sealed class Event : shared.ViewEvent {
        object CheckIsPinSet : Event()
        object CheckBiometricsStatus : Event()
        data class SaveBiometricState(val enabled: Boolean) : Event()
        data class UpdatePinStatistic(val pinChanged: Boolean) : Event()
        object UpdateBiometricsStatus : Event()
        object ShowCongratulationsDialog : Event()
        object HideCongratulationsDialog : Event()
        object ShowNfcIsOff : Event()
        object HideNfcIsOff : Event()
        object ShowGenericError : Event()
        object HideGenericError : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        /** The pin was changed. */
        object PinChanged : Effect()
    }
}
