package domain

/** The events and effects of the p2 psettings choose card screen, as its view model and screen send them. */
object P2PSettingsChooseCardContract {
    sealed class Effect : shared.ViewSideEffect {
        object DefaultCardSet : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object LoadCards : Event()
        object SelectCard : Event()
    }
}
