package domain

/** The events and effects of the pensions confirmation operation screen, as its view model and screen send them. */
object PensionsConfirmationOperationContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object ConfirmContribution : Event()
        object ToggleConfirmation : Event()
    }
}
