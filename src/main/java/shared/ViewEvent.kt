package shared

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.enrollment.viewmodel.PickAccountTransferModel

/** The event type that a screen sends to its view model ([ro.fenbeto.commons.components.ComposeViewModel]). */
interface ViewEvent {
    /** The events of the loans screens, with the [Source] that an event comes from. */
    interface Event : ViewEvent {
        enum class Source { Main, Secondary }

        /** A validation of the typed value finished: [isValid] tells whether it passed. */
        class Validated(private val valid: Boolean) : Event {
            fun isValid(): Boolean = valid
        }

        /** An option was flagged or cleared: [isFlagged] tells which. */
        class Flagged(private val flagged: Boolean) : Event {
            fun isFlagged(): Boolean = flagged
        }
    }

    /** Another source account was picked through [action]; the transfer goes on with [model]. */
    data class SourcePicked(
        val action: PickAccountTransferModel,
        val model: TransactionBetweenAccountsCarrierModel,
    ) : ViewEvent

    /** Another destination account was picked through [action]; the transfer goes on with [model]. */
    data class DestinationPicked(
        val action: PickAccountTransferModel,
        val model: TransactionBetweenAccountsCarrierModel,
    ) : ViewEvent
}
