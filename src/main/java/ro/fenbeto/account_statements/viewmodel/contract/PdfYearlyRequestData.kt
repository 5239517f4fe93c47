package ro.fenbeto.account_statements.viewmodel.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The request of a year's statements as one PDF: its title, the statements, the account, the frequency and the period. */
@Parcelize
data class PdfYearlyRequestData(
    val pdfTitle: String,
    val statementsIds: List<String>,
    val accountNumber: String,
    val frequency: String,
    val startDate: String,
    val endDate: String
) : Parcelable
