package shared

/** Events and effects of the screen whose view model uses [TransactionConfirmationContract]. */
interface TransactionConfirmationContract {
    sealed class TransactionConfirmationUiEvent : ViewEvent {
        object OnCTAPress : TransactionConfirmationUiEvent()
    }

    sealed class TransactionConfirmationNavigationEvents : ViewSideEffect {
    }
}
