package domain

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen of all the deposits in one currency, whose view model uses [AllDepositsContract]. */
interface AllDepositsContract {
    sealed class Event : ViewEvent {
        /** Loads the pie chart of the deposits in [currency]. */
        data class LoadPieChart(val currency: String) : Event()

        /** Loads the deposits in [currency]. */
        data class LoadDeposits(val currency: String) : Event()
    }

    /** The one-shot effects of the screen. */
    sealed class Effect : ViewSideEffect
}
