package shared

/** Events and effects of the bt pay kids terms and conditions screen. */
interface BtPayKidsTermsAndConditionsContract {
    sealed interface Event : ViewEvent {
        object LoadTermsAndConditions : Event
    }

    sealed interface Effect : ViewSideEffect
}
