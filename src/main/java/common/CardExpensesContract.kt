package common

import shared.ViewEvent
import shared.ViewSideEffect

/** What the card expenses screen sends to its view model. */
interface CardExpensesContract {

    sealed class Event : ViewEvent {

        /** Load the statistics periods of the card [cardUuid], whose amounts are in [currency]. */
        data class GetStatisticsPeriods(val cardUuid: String, val currency: String) : Event()

        /** Load the payment statistics of the card [cardUuid] from [startDate] to [endDate]. */
        data class GetPaymentStatistics(
            val cardUuid: String,
            val startDate: String,
            val endDate: String,
            val currency: String,
        ) : Event()

        /** The user picked [period]. */
        data class SelectPeriod(val period: StatisticsPeriod) : Event()

        /** The one-time effects of the screen. */
        sealed class Effect : ViewSideEffect
    }
}
