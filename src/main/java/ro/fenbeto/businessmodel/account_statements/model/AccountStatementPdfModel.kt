package ro.fenbeto.businessmodel.account_statements.model

import org.parceler.Parcel

/**
 * The statements of an account as their request returns them: the [statements] of the period, those of the
 * current month, the daily statements' PDF data and the [config] of the statements list.
 */
@Parcel
data class AccountStatementPdfModel(
    val statements: List<PdfStatementDataModel> = emptyList(),
    val dailyPdfs: String = "",
    val config: AccStatementsCfgModel? = null,
    val currentMonthStatements: List<PdfStatementDataModel> = emptyList(),
)
