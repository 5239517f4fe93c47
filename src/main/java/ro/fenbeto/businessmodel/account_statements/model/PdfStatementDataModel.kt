package ro.fenbeto.businessmodel.account_statements.model

import org.parceler.Parcel

/** One account statement that can be downloaded as a PDF: its id, subtitle and date. */
@Parcel
data class PdfStatementDataModel(
    val statementId: String,
    val subtitle: String,
    val date: String
)
