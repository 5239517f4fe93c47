/*
 * Sealed hierarchies let a handler cover every event and effect exhaustively; object cases carry
 * no data, and data-class cases compare by their fields.
 */
package common

import ro.fenbeto.fx.model.FxExchangeDetailsModel
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs

/** The events and effects of the FX select account screen, as its view model and screen send them. */
object FxSelectAccountContract {
    sealed class Event : shared.ViewEvent {
        data class RequestQuote(val isNegotiated: Boolean, val quoteArgs: FxGetNegotiatedQuoteArgs?) : Event()
        data class AccountSelected(val accountId: String, val isEnrolled: Boolean) : Event()
        object Reload : Event()
        object CheckNetwork : Event()
        /**
         * Wraps FxSelectAccountState.AccountSelection, which holds only the picked account number.
         */
        data class AccountsUpdated(val selection: FxSelectAccountState.AccountSelection) : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        data class Resumed(val isNewAccount: Boolean) : Effect()
        /**
         * Bundles the possibly null exchange details with the same negotiated flag and quote
         * arguments that RequestQuote carries.
         */
        data class NavigateToQuote(
            val exchangeDetails: FxExchangeDetailsModel?,
            val isNegotiated: Boolean,
            val quoteArgs: FxGetNegotiatedQuoteArgs?,
        ) : Effect()
    }
}
