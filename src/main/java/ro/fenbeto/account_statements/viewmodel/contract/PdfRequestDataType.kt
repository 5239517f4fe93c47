package ro.fenbeto.account_statements.viewmodel.contract

import org.parceler.Parcel

/** Which account statement PDF is asked for: a daily one (PdfDailyRequestData) or a yearly one (PdfYearlyRequestData). */
@Parcel
enum class PdfRequestDataType {
    DAILY,
    YEARLY
}
