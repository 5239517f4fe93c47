package shared

import ro.fenbeto.account_statements.viewmodel.contract.PdfDailyRequestData
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData

/** State of the screen that loads the PDF of an account statement. */
data class AccountStatementsPdfLoadingState(
    val dailyRequestData: PdfDailyRequestData? = null,
    val yearlyRequestData: PdfYearlyRequestData? = null,
    val uiErrorState: RequestResult<Boolean> = RequestResult(false),
) : ViewState
