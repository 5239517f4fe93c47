/*
 * Splits the screen's inputs (Event) from its outputs (Effect) into two sealed hierarchies, each
 * closed for an exhaustive when.
 */
package shared

/** Events and effects of the screen whose view model uses [LoanOriginationContract]. */
interface LoanOriginationContract {
    sealed class Event : ViewEvent {
        object CheckNetworkAvailability : Event()

        /**
         * Nested under Event yet also a ViewSideEffect, so OfferLoanOrigination is a value of both
         * kinds, not of the outer Effect.
         */
        sealed class Effect : Event(), ViewSideEffect {
            object OfferLoanOrigination : Effect()
        }

        object Init : Event()

        data class OpenDocument(val text: String?) : Event()

        object Retry : Event()

        data class SignatureStatus(val text: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()

        object Finish : Effect()

        object Retry : Effect()
    }
}
