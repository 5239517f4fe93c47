package shared

import ro.fenbeto.account_statements.viewmodel.contract.PdfDailyRequestData
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData

/** Events and effects of the screen that loads the PDF of an account statement. */
class AccountStatementsPdfLoadingContract {

    sealed class Event : ViewEvent {
        /** Loads the PDF of the yearly statement that [requestData] names. */
        data class LoadYearlyPdf(val requestData: PdfYearlyRequestData) : Event()

        /** Loads the PDFs of the daily statements of [requestData]'s interval. */
        data class LoadDailyPdf(val requestData: PdfDailyRequestData) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** No statement PDF exists for the interval. */
        object NoPdfAvailable : Effect()

        /** Opens the loaded PDF under [title]. */
        data class OpenPdf(val title: String) : Effect()
    }
}
