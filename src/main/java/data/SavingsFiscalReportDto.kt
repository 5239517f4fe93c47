package data

import com.google.gson.annotations.SerializedName

/** The fiscal report of a savings account as the server sends it. */
class SavingsFiscalReportDto(
    @SerializedName("fiscalReport") private val report: String
) {
    fun getReport(): String = report
}
