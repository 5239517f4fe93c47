/*
 * Lists every input of the screen's view model as one sealed hierarchy, so an exhaustive when over
 * Event must handle each case.
 */
package shared

/** Events and effects of the screen whose view model uses [KiddoU14ParentAddMoneyContract]. */
interface KiddoU14ParentAddMoneyContract {
    sealed class Event : ViewEvent {
        data class GetChildP2PLimits(val value: Any?) : Event()

        data class GetChildCardBalance(val amount: Any?) : Event()

        data class DetailsChanged(val details: Any?) : Event()

        data class AmountChanged(val amount: Any?) : Event()

        /**
         * Carries the amount and message hint together, unlike AmountChanged, which carries the
         * amount alone.
         */
        data class UpdateTransferDetails(val amount: Any?, val messageHint: Any?) : Event()

        object DetailsMissing : Event()

        object ClearDetails : Event()

        object CheckNetwork : Event()
    }
}
