/*
 * Groups the deposit cancellation screen's sealed messages: the events the screen sends in, a
 * one-off effect carrying the closed deposit, and navigation side effects. A `when` over any of
 * these sealed interfaces must cover each nested case.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the negotiated deposits cancellation screen. */
interface NegotiatedDepositsCancellationContract {
    sealed interface Effect : ViewSideEffect {
        data class DepositClosed(val value: Any?) : Effect
    }
    sealed interface Event : ViewEvent {
        /**
         * The account is named twice, by IBAN and by id, and the balance's currency is a separate
         * string from the deposit currency.
         */
        data class CloseDeposit(val iban: String, val accountId: String, val accountMainBalance: Any?, val accountMainBalanceCurrency: String, val currency: String) : Event
        data class GetAccount(val currency: String, val accountNumber: String) : Event
    }
    sealed interface Navigation : ViewSideEffect {
        object Close : Navigation
        /**
         * Navigation.Event extends Navigation, so Back, Open and Success are navigation side
         * effects too, while Close sits outside Event.
         */
        sealed interface Event : Navigation {
            object Back : Event
            data class Open(val value: String) : Event {
                fun value(): String = value
            }
            object Success : Event
        }
    }
}
