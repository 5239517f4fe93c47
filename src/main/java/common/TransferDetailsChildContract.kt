/*
 * Declares the transfer details child screen's contract: one back effect, plus events that ask for
 * the selected themes or for a transfer's details.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transfer details child screen. */
interface TransferDetailsChildContract {
    interface Action
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Back : Navigation
        }
    }
    sealed interface Event : ViewEvent {
        object GetSelectedThemes : Event
        /**
         * Carries the same reference and names as TransferDetailsParams, plus a flag that the
         * params lack.
         */
        data class GetTransferDetails(val referenceId: String, val transferName: List<String>, val moveToAmountScreen: Boolean) : Event
    }
}
