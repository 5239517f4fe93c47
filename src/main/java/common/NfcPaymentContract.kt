/*
 * Declares one screen event, which wraps a string, and the three outcomes a payment can end with;
 * only Completed carries a Boolean next to its value.
 */
package common

import shared.ViewEvent

/** Events and effects of the nfc payment screen. */
interface NfcPaymentContract {
    sealed interface Event : ViewEvent {
        data class ValueEvent(val value: String) : Event {
            fun value(): String = value
        }
    }
    sealed interface Outcome {
        data class AccountNotConnected(val value: Any?) : Outcome
        data class Completed(val value0: Any?, val value1: Boolean) : Outcome
        data class Failed(val value: Any?) : Outcome
    }
}
