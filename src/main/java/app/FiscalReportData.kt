package app

public data class FiscalReportData(

    @field:JsonKey(name = "fiscalYears") private var fiscalYears: List<String>,

    @field:JsonKey(name = "fiscalReportDescription") private var fiscalReportDescription: String?,

    @field:JsonKey(name = "fiscalReportMissingDataDescription") private var fiscalReportMissingDataDescription: String?
)
{
    fun fiscalYears(): List<String> = fiscalYears

    fun fiscalReportDescription(): String? = fiscalReportDescription

    fun fiscalReportMissingDataDescription(): String? = fiscalReportMissingDataDescription
}
