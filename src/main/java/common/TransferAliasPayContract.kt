/*
 * Declares what the transfer alias pay screen sends and receives: two effects, each carrying one
 * untyped value, and one event for a selected country.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transfer alias pay screen. */
interface TransferAliasPayContract {
    sealed interface Effect : ViewSideEffect {
        data class NavigateToOutboundTransaction(val value: Any?) : Effect
        data class OpenInstantPayment(val value: Any?) : Effect
    }
    sealed interface Event : ViewEvent {
        data class CountrySelected(val country: Any?) : Event {
            fun country(): Any? = country
        }
    }
}
