/*
 * Wraps the dto's report in a new SavingsFiscalReportModel, copying nothing else.
 */
package data

import ro.fenbeto.businessmodel.savings.model.SavingsFiscalReportModel

object SavingsFiscalReportMapper {
    @JvmStatic
    fun toFiscalReportModel(s: SavingsFiscalReportDto): SavingsFiscalReportModel {
        val report = s.getReport()
        return SavingsFiscalReportModel(report)
    }
}
