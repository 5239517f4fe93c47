package shared

/** Events and effects of the close-account screen. */
class CloseAccountContract {
    sealed class Event : ViewEvent {
        /** The consent box was ticked or cleared. */
        object OnCheckChanged : Event()

        object OnCloseClicked : Event()

        object OnDialogDismissed : Event()

        object OnCloseConfirmed : Event()

        object CloseAccount : Event()

        object OnInfoClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        object NavigateToConfirmation : Effect()
    }
}
