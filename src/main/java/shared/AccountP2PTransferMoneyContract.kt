package shared

/** Events and effects of the screen that transfers money to a phone number (P2P). */
interface AccountP2PTransferMoneyContract {

    sealed class AccountP2PTransferMoneyEvent : ViewEvent {
        object OnContinueButtonClick : AccountP2PTransferMoneyEvent()
    }

    sealed class AccountP2PTransferMoneyEffect : ViewSideEffect
}
