/*
 * Groups the screen's inputs and outputs into two sealed hierarchies, so a when expression over
 * Event or Effect must handle each case declared below to be exhaustive.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the op payment confirmation screen. */
interface OpPaymentConfirmationContract {
    /**
     * PaymentConfirmed is the only case and an object, so each emission is one shared instance
     * carrying no data.
     */
    sealed interface Effect : ViewSideEffect {
        object PaymentConfirmed : Effect
    }
    sealed interface Event : ViewEvent {
        data class AccountSelected(val index: Int) : Event
        object CheckNetwork : Event
        data class ContinueClicked(val data: Any?) : Event
        data class EmailChanged(val text: String) : Event
        object LoadAccounts : Event
        data class LoadBalance(val accountId: String) : Event
        data class LoadingChanged(val isLoading: Boolean) : Event
        object NavigationResult : Event
        data class PayClicked(val accountId: String, val data: Any?) : Event
        data class SaveDetails(val details: Any?) : Event
        data class SendReceiptChanged(val isChecked: Boolean) : Event
        object ValidateAndProceed : Event
    }
}
