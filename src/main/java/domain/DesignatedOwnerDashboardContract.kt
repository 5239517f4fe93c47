package domain

/** The events and effects of the designated owner dashboard screen, as its view model and screen send them. */
object DesignatedOwnerDashboardContract {
    sealed class Event : shared.ViewEvent {
        object LoadPaymentTransactions : Event()
        data class LoadMostRecentPaymentTransactions(val cardUuid: String) : Event()
        object PrimaryActionClicked : Event()
        object SecondaryActionClicked : Event()
        data class NavigateWithNetworkCheck(val target: Any?) : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        data class OpenPrimaryAction(val ownerDetails: Any?) : Effect()
        data class OpenSecondaryAction(val ownerDetails: Any?) : Effect()
        data class Navigate(val target: Any?) : Effect()
    }
}
