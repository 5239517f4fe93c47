package domain

/** The events and effects of the p2 psettings screen, as its view model and screen send them. */
object P2PSettingsContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object CheckDefaultCard : Event()
        object DismissAddCardDialog : Event()
        object DismissSkipDialog : Event()
        object LoadDefaultCard : Event()
        object RemoveDefaultCard : Event()
    }
}
