package domain

/** The events and effects of the designated owner card benefits screen, as its view model and screen send them. */
object DesignatedOwnerCardBenefitsContract {
    sealed class Event : shared.ViewEvent {
        object LoadDetails : Event()
        object ContinueClicked : Event()
        data class SwitchChanged(val switchState: SwitchState) : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        object NavigateNext : Effect()
    }
}
