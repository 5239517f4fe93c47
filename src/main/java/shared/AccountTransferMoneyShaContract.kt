package shared

/** Events and effects of the account transfer error screen (AccountTransferMoneyShaViewModel). */
class AccountTransferMoneyShaContract {

    /** What the screen sends its view model. No screen sends one yet. */
    sealed class Event : ViewEvent {

        /** What the view model sends back to the screen. */
        sealed class Effect : ViewSideEffect
    }
}
