package shared

import ro.fenbeto.account_statements.viewmodel.contract.PdfDailyRequestData

/** Events and effects of the screen that picks the time interval of an account statement. */
class AccountStatementsSelectTimeIntervalContract {

    sealed class Event : ViewEvent {
        /** The user picked the interval from [fromDateMillis] to [toDateMillis]. */
        data class DateIntervalSelected(val fromDateMillis: Long, val toDateMillis: Long) : Event()

        /** The user picked the first day of the interval. */
        data class FromDateSelected(val fromDateMillis: Long) : Event()

        object ConfirmClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Opens the daily statement PDF of [requestData]. */
        data class NavigateToPdfDaily(val requestData: PdfDailyRequestData) : Effect()
    }
}
