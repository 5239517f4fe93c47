/*
 * Holds a list of fiscal years and two nullable report descriptions, each mapped from a JSON key,
 * and exposes each through an accessor that returns the stored value.
 */
package app

public data class FiscalReportData(

    @field:JsonKey(value = "fiscalYears") private var fiscalYears: List<String>,

    @field:JsonKey(value = "fiscalReportDescription") private var fiscalReportDescription: String?,

    @field:JsonKey(value = "fiscalReportMissingDataDescription") private var fiscalReportMissingDataDescription: String?
)
{
    fun fiscalYears(): List<String> = fiscalYears

    fun fiscalReportDescription(): String? = fiscalReportDescription

    fun fiscalReportMissingDataDescription(): String? = fiscalReportMissingDataDescription
}
