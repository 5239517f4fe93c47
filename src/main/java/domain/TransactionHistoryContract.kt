/*
 * Declares the navigation effects and the events of the transaction history screen; each effect is
 * a ViewSideEffect and each event a ViewEvent of package shared.
 */
package domain

/** The events and effects of the transaction history screen, as its view model and screen send them. */
object TransactionHistoryContract {
    /**
     * Sealed, so a when over Navigation covers ToAccount and ToIban with no else branch.
     */
    sealed class Effect : shared.ViewSideEffect {
        sealed class Navigation : Effect() {
            data class ToAccount(val account: Any?) : Navigation()
            data class ToIban(val iban: String) : Navigation()
        }
    }
    /**
     * Events that carry no data are objects, with one instance each; the others are data classes,
     * equal when their fields are equal.
     */
    sealed class Event : shared.ViewEvent {
        object DismissPhysicalCardRequest : Event()
        data class LoadCardData(val cardInstanceUuid: String) : Event()
        data class LoadMostRecentDesignatedHolderTransactions(val cardUuid: String) : Event()
        data class LoadMostRecentTransactions(val cardInstanceUuid: String) : Event()
        object LoadPaymentTransactions : Event()
        data class LoadScreenButtons(val data: Any?) : Event()
        object OpenTransactionHistory : Event()
        data class ReportMetric(val value: Any?) : Event()
        object SetPhysicalCardSettingsAccess : Event()
        object ShowPhysicalCardRequest : Event()
    }
}
