/*
 * Inputs and one-off outputs as sealed hierarchies, so a when over each can be exhaustive.
 */
package shared

/** Events and effects of the screen whose view model uses [TransferIbanDetailsContract]. */
interface TransferIbanDetailsContract {
    sealed class Effect : ViewSideEffect {
        data class NavigateNext(val value: Any?) : Effect()
    }

    sealed class Event : ViewEvent {
        data class LoadLimits(val value: Any?) : Event()

        data class AmountChanged(val amount: String) : Event()

        data class DetailsFocusChanged(val isFocused: Boolean) : Event()

        /**
         * The fee arrives as a String, and feeCurrency is null when it is left out.
         */
        data class TransferTimingSelected(
            val fee: String,
            val transferTiming: TransferTiming,
            val feeCurrency: String? = null,
        ) : Event()

        object LoadFees : Event()

        object ContinueClicked : Event()
    }
}
